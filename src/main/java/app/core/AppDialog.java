package app.core;

import android.content.Context;
import android.view.View;

/** A dialog showing one custom view, made by DialogBuilder. */
public class AppDialog extends BottomDialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
