/*
 * Zero-argument factory behind the dialog's two player lazies; each invoke builds a new
 * VideoPlayer from the dialog's activity, and the index only picks the switch branch.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* Lazily creates a VideoPlayer for the dialog; index 0 and 1 build the same kind
*/
public final class DialogPlayerFactory extends Lambda<VideoPlayer> implements Function0<VideoPlayer> {
    /**
     * Typed as Object and cast on each invoke, so passing anything other than an AudioRecordDialog
     * fails with ClassCastException.
     */
    public final Object dialog;
    public final int index;

    @Override
    public final VideoPlayer invoke() {
        int idx = index;
        FragmentActivity activity;
        switch (idx) {
            default:
                // An index other than 0 or 1 throws NullPointerException.
                throw null;
            case 0:
                activity = ((AudioRecordDialog) dialog).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new VideoPlayer(activity);
            case 1:
                activity = ((AudioRecordDialog) dialog).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new VideoPlayer(activity);
        }
    }

    public DialogPlayerFactory(int index, Object recordDialog) {
        // An arity of 0 matches Function0.
        super(0);
        this.index = index;
        dialog = recordDialog;
    }
}
