/*
 * Receives progress callbacks from the merge dialog and the effect processor and shows, updates or
 * dismisses the dialog's MergeProgressDialog. On finish it stores the output path in the view
 * model, then acts on mediaKind. Song saves the file, dismisses the dialog and launches a
 * coroutine that opens the songs screen. Ringtone saves the file and shares it, and Video saves it
 * and starts the video recording activity with the saved path. A null, Unset or None kind stops
 * after the path is stored and the progress dialog is dismissed.
 */
package app.core;

import android.content.Context;

import com.arthenica.mobileffmpeg.Config;
import com.s.audiomixingdemo.ui.activity.VideoRecordActivity;
import com.xssmusic.audio.video.mixer.R;


import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
* Shows merge progress and hands the merged track on to the chosen target
*/
public final class MergeProgressListener implements ProgressListener {
    public final AudioRecordDialog dialog;

    public MergeProgressListener(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(String message) {
        // The progress dialog is dismissed before the toast so that the message is not left behind
        // it.
        AudioRecordDialog.getMerger(this.dialog).dialog.dismiss();
        FragmentActivity context = this.dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        String text;
        // A null message falls back to the generic merge-failed string.
        if (message == null) {
            text = this.dialog.getString(R.string.lbl_merge_failed);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.lbl_merge_failed)");
        } else {
            text = message;
        }

        AppUtilsKt.showToast(context, text);
    }

    @Override
    public void onProgress(float progress) {
        AudioRecordDialog.getMerger(this.dialog).setProgress(progress);
    }

    @Override
    public void onCancel() {
        // Cancels the native FFmpeg run with id 0 before closing the progress dialog.
        Config.nativeFFmpegCancel(0L);
        AudioRecordDialog.getMerger(this.dialog).dialog.dismiss();
    }

    @Override
    public void onStart() {
        AudioRecordDialog.getMerger(this.dialog).show();
    }

    /** The effect chain reports its end through onComplete. */
    @Override
    public void onComplete(String outputPath) {
        // Both completion callbacks go through the same onFinish path.
        onFinish(outputPath);
    }

    @Override
    public void onFinish(String outputPath) {
        // The path is stored before the mediaKind check, so it is recorded even when no further
        // action follows.
        this.dialog.getViewModel().mergedPath.setValue(outputPath);
        AudioRecordDialog.getMerger(this.dialog).dialog.dismiss();
        MediaKind kind = this.dialog.getViewModel().mediaKind.getValue();
        // Continues only for a non-null kind other than Unset and None.
        if (kind != null && Intrinsics.areEqual(kind, MediaKind.Unset.INSTANCE) ^ true && Intrinsics.areEqual(kind, MediaKind.None.INSTANCE) ^ true) {
            if (Intrinsics.areEqual(kind, MediaKind.Song.INSTANCE)) {
                Context context = this.dialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // A null outputPath throws NullPointerException here, before anything is saved.
                Intrinsics.checkNotNull(outputPath);
                FileUtils.saveToStorage(context, outputPath);
                this.dialog.dismissSafely(false, false);
                Lifecycle lifecycle = this.dialog.lifecycle;
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                FileUtils.launch(LifecycleKt.getCoroutineScope(lifecycle), null, null, new OpenSongsCoroutine(null, this, outputPath), 3, null);
            } else if (Intrinsics.areEqual(kind, MediaKind.Ringtone.INSTANCE)) {
                Context context = this.dialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNull(outputPath);
                FileUtils.saveToStorage(context, outputPath);
                Context shareContext = this.dialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(shareContext, "requireContext()");
                FileUtils.share(shareContext, outputPath);
                this.dialog.dismissSafely(false, false);
            } else if (Intrinsics.areEqual(kind, MediaKind.Video.INSTANCE)) {
                Context context = this.dialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNull(outputPath);
                String savedPath = FileUtils.saveToStorage(context, outputPath);
                // The path returned by saveToStorage is passed on, not the merge output path.
                VideoRecordActivity.Companion.startWithPermissions((BaseActivity) this.dialog.requireActivity(), savedPath);
                this.dialog.dismissSafely(false, false);
            } else {
                // Any other MediaKind throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }

    }
}
