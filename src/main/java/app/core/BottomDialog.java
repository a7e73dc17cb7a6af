package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A themed dialog of the app. */
public class BottomDialog extends AppCompatDialog {
    public BottomDialog(Context context, int theme) {
        super(context, theme);
    }
}
