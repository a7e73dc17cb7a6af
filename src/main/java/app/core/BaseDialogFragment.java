package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

/** A dialog fragment that remembers its theme and whether it was dismissed. */
public abstract class BaseDialogFragment extends DialogFragment {
    public boolean dismissed;
    public int theme;
    public final Lifecycle lifecycle = getLifecycle();

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
        this.theme = theme;
    }

    /** Dismisses once, even after the state was saved. */
    public void dismissSafely(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissed = true;
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
