package app.core;

import android.view.View;

/**
 * One listener class for four buttons: type picks which DialogActions callback fires. The dialog
 * is always dismissed after the callback.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final Object callbacks;
    public final Object actions;
    public final int type;

    /**
     * The type must be 0 to 3; callbacks must be a DialogActions and actions an AppDialog, or the
     * casts in onClick fail.
     */
    public DialogClickListener(int type, Object callbacks, Object actions) {
        this.type = type;
        this.callbacks = callbacks;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        // Any other type throws NullPointerException.
                        throw null;
                    } else {
                        ((DialogActions) this.callbacks).onFourthClick();
                        ((AppDialog) this.actions).dismiss();
                        return;
                    }
                } else {
                    ((DialogActions) this.callbacks).onThirdClick();
                    ((AppDialog) this.actions).dismiss();
                    return;
                }
            } else {
                ((DialogActions) this.callbacks).onSecondClick();
                ((AppDialog) this.actions).dismiss();
                return;
            }
        } else {
            ((DialogActions) this.callbacks).onFirstClick();
            ((AppDialog) this.actions).dismiss();
            return;
        }
    }
}
