package app.core;

import android.view.View;

public final class EnableOnClickListener implements View.OnClickListener {
    public final ViewState target;
    @Override
    public final void onClick(View view) {
        this.target.state.enabled = true;
    }

    public EnableOnClickListener(ViewState viewState) {
        this.target = viewState;
    }
}
