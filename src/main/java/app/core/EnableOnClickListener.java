/*
 * A click listener that sets enabled on the target holder's state to true on every click and never
 * clears it.
 */
package app.core;

import android.view.View;

public final class EnableOnClickListener implements View.OnClickListener {
    public final OptionsHolder target;
    @Override
    public final void onClick(View view) {
        this.target.state.enabled = true;
    }

    public EnableOnClickListener(OptionsHolder viewState) {
        this.target = viewState;
    }
}
