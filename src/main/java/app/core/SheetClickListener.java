/*
 * Maps a tap to one of three SheetActions callbacks by type 0, 1 or 2, then dismisses the
 * AppDialog. The callback always runs before the dismissal.
 */
package app.core;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {

    public final int type;
    public final Object dialog;
    public final Object actions;

    public SheetClickListener(int type, Object actions, Object dialog) {
        this.type = type;
        this.actions = actions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Any other type throws a NullPointerException, so neither a callback nor the
                    // dismissal happens.
                    throw null;
                }
                ((SheetActions) this.actions).onThirdClick();
                ((AppDialog) this.dialog).dismiss();
                return;
            }
            ((SheetActions) this.actions).onSecondClick();
            ((AppDialog) this.dialog).dismiss();
            return;
        }
        ((SheetActions) this.actions).onFirstClick();
        ((AppDialog) this.dialog).dismiss();
    }
}
