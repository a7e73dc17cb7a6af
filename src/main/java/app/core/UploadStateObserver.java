package app.core;

import android.app.Dialog;
import android.view.View;

import com.xssmusic.audio.video.mixer.R;

/**
 * Updates the host fragment for each upload state. Only Idle and Recorded change anything; every
 * other state is ignored.
 */
public final class UploadStateObserver<T> implements ChangeObserver {

    public final CameraRecordFragment host;

    public UploadStateObserver(CameraRecordFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object t) {
        UploadState effect = (UploadState) t;
        // A null state is ignored.
        if (effect == null) {
            return;
        } else if (Checks.areEqual(
                effect, UploadState.Idle.INSTANCE)) {
            // Idle resets progress, dismisses any dialog the presenter still holds, and brings the
            // capture button back.
            host.getProgressBar().setProgress(0);
            Dialog dialog = ((DialogPresenter) host.recordHelper.getValue()).currentDialog;
            if (dialog != null) dialog.dismiss();
            host.getCaptureButton().setVisibility(View.VISIBLE);

        } else if (Checks.areEqual(
                effect, UploadState.Recorded.INSTANCE)) {

            // The capture button stays hidden until the next Idle state shows it again.
            host.getCaptureButton().setVisibility(View.GONE);

            CameraRecordFragment fragment = host;
            DialogPresenter presenter =
                    (DialogPresenter) fragment.recordHelper.getValue();

            UploadSuccessListener successListener = new UploadSuccessListener(this);
            String title = presenter.context.getString(R.string.lbl_audio_record_complete);
            String positive = presenter.context.getString(R.string.lbl_video_record_next);
            String negative = presenter.context.getString(R.string.lbl_video_record_redo);
            RecordBrowseDialog dialog = new RecordBrowseDialog();
            NextActionCallback callback = new NextActionCallback(successListener, dialog);
            // Passing a null message gives a dialog with only a title. It cannot be cancelled, so
            // the user must pick next or redo.
            dialog.showDialog(presenter.context, title, null, positive, negative, callback);
            dialog.setCancelable(false);
            // Stored so that a later Idle state can dismiss it.
            presenter.currentDialog = dialog.show();

        } else if (Checks.areEqual(
                effect, UploadState.Failed.INSTANCE)) {
            //NOOP

        } else if (Checks.areEqual(
                effect, UploadState.Started.INSTANCE)) {
            //NOOP

        } else if (Checks.areEqual(
                effect, UploadState.Paused.INSTANCE)) {
            //NOOP

        } else if (Checks.areEqual(
                effect, UploadState.Resumed.INSTANCE)) {
            //NOOP

        } else if (Checks.areEqual(
                effect, UploadState.Cancelled.INSTANCE)) {
            //NOOP
        } else if (Checks.areEqual(
                effect, UploadState.Stopped.INSTANCE)) {
            //NOOP

        }
    }
}
