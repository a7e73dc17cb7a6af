/*
 * Drives the camera fragment directly from each posted recording state. Started switches the
 * capture session to the record request, builds and starts a MediaRecorder, and locks orientation.
 * Paused and Resumed act on that recorder and the chronometer. The three terminal states reset the
 * chronometer, launch a RecordingCoroutine and release orientation. The recorder lives on the
 * fragment, so Paused and Resumed throw unless Started has created it. Checked exceptions from the
 * camera or recorder are rethrown unchecked through sneakyThrow.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.example.camerademog.ui.view.PausableChronometer;
import com.xssmusic.audio.video.mixer.R;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Maps each VideoRecordState to capture button, progress, dialog, chronometer, screen orientation and
 * MediaRecorder changes on the host fragment.
 */
public final class VideoRecordStateObserver<T> implements Observer<T> {
    /**
     * Fragment whose views, camera session, recorder and dialog presenter every branch reads or
     * writes.
     */
    public final CameraRecordFragment host;

    @Override
    public void onChanged(T value) {
        try {
            // A value that is not a VideoRecordState throws ClassCastException. A null value is
            // ignored.
            VideoRecordState uState = (VideoRecordState)value;
            if(uState !=null) {
                if (Checks.areEqual(uState, VideoRecordState.Idle.INSTANCE)) {
                    // Idle resets progress to 0, closes the dialog the presenter last showed, and
                    // shows the capture button in its normal look.
                    host.getProgressBar().setProgress(0);
                    Dialog dialog = ((DialogPresenter) host.dialogPresenterLazy.getValue()).currentDialog;
                    if (dialog != null) dialog.dismiss();
                    host.getCaptureButton().setVisibility(View.VISIBLE);
                    View w = this.host.captureButton;
                    if(w != null) {
                        w.setBackground(this.host.requireActivity().getDrawable(R.drawable.ic_shutter_normal));
                    }
                } else if (Checks.areEqual(uState, VideoRecordState.Recorded.INSTANCE)) {
                    host.getCaptureButton().setVisibility(View.GONE);

                    CameraRecordFragment fragment = host;
                    DialogPresenter presenter =
                            (DialogPresenter) fragment.dialogPresenterLazy.getValue();

                    ProgressResetListener successListener = new ProgressResetListener(this);
                    String title = presenter.context.getString(R.string.lbl_audio_record_complete);
                    String positive = presenter.context.getString(R.string.lbl_video_record_next);
                    String negative = presenter.context.getString(R.string.lbl_video_record_redo);
                    RecordBrowseDialog dialog = new RecordBrowseDialog();
                    NextActionCallback callback = new NextActionCallback(successListener, dialog);
                    dialog.showDialog(presenter.context, title, null, positive, negative, callback);
                    dialog.setCancelable(false);
                    // Stored on the presenter, so a later Idle state dismisses this prompt.
                    presenter.currentDialog = dialog.show();
                } else if (Checks.areEqual(uState, VideoRecordState.Started.INSTANCE)) {
                    // The chronometer restarts from the current time only when the view model
                    // already holds a start time. Without one, recording still begins but no timer
                    // appears.
                    if ((Long) this.host.getViewModel().recordingStartTime.getValue() != null) {
                        PausableChronometer x = this.host.chronometer;
                        if (x != null) {
                            x.setVisibility(0);
                            x.setBase(SystemClock.elapsedRealtime());
                            x.start();
                        }
                    }

                    BaseCameraFragment context = this.host;
                    Activity activity = this.host.requireActivity();
                    Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                    // 14 is ActivityInfo.SCREEN_ORIENTATION_LOCKED, which holds the current
                    // orientation while recording. The terminal states pass -1,
                    // SCREEN_ORIENTATION_UNSPECIFIED, to release it.
                    activity.setRequestedOrientation(14);
                    // A missing session, or a missing orientation LiveData, ends in the
                    // uninitialized-property exception instead of being skipped.
                    CameraCaptureSession session = host.session;
                    if (session != null) {
                        // Switches the session to the recording request. Results go to the
                        // fragment's camera handler, with no capture callback.
                        session.setRepeatingRequest((CaptureRequest) this.host.recordRequest.getValue(), null, this.host.cameraHandler);
                        MediaRecorder recorder = this.host.createRecorder(this.host.getRecorderInput());
                        // Kept on the fragment so the Paused and Resumed branches can reach this
                        // recorder.
                        context.recorder = recorder;
                        LiveData relativeOrientation = this.host.relativeOrientation;
                        if (relativeOrientation != null) {
                            Integer re = (Integer)relativeOrientation.getValue();
                            if(re != null) {
                                Checks.checkNotNullExpressionValue(re, "it");
                                int it2 = re.intValue();
                                // MediaRecorder requires the orientation hint before prepare. A
                                // null orientation value leaves the recorder's default in place.
                                recorder.setOrientationHint(it2);
                            }

                            recorder.prepare();
                            recorder.start();
                            this.host.recordingStartMillis = System.currentTimeMillis();
                            Log.d(BaseCameraFragment.TAG, "Recording started");
                            CameraRecordFragment fragment = this.host;
                            View w = fragment.captureButton;
                            View v = w;
                            if(w != null) {
                                v.setBackground(fragment.requireActivity().getDrawable(R.drawable.ic_shutter_focused));
                            }
                        } else {
                            Checks.throwUninitializedPropertyAccessException("relativeOrientation");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("session");
                        throw null;
                    }
                } else if (Checks.areEqual(uState, VideoRecordState.Paused.INSTANCE)) {
                    View w = this.host.captureButton;
                    if(w != null) {
                        w.setBackground(this.host.requireActivity().getDrawable(R.drawable.ic_shutter_normal));
                    }
                    PausableChronometer x = this.host.chronometer;
                    if(x != null) {
                        x.setVisibility(0);
                        x.stop();
                    }
                    MediaRecorder recorder = this.host.recorder;
                    if (recorder != null) {
                        recorder.pause();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                } else if (Checks.areEqual(uState, VideoRecordState.Resumed.INSTANCE)) {
                    View v = this.host.captureButton;
                    if(v != null) {
                        v.setBackground(this.host.requireActivity().getDrawable(R.drawable.ic_shutter_focused));
                    }
                    PausableChronometer x = this.host.chronometer;
                    if(x != null) {
                        x.setVisibility(0);
                        x.start();
                    }
                    MediaRecorder recorder = this.host.recorder;
                    if (recorder != null) {
                        recorder.resume();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                } else if (Checks.areEqual(uState, VideoRecordState.Stopped.INSTANCE) || Checks.areEqual(uState, VideoRecordState.Finished.INSTANCE)
                        || Checks.areEqual(uState, VideoRecordState.Cancelled.INSTANCE)) {
                    PausableChronometer x = this.host.chronometer;
                    if (x != null) {
                        x.setVisibility(8);
                        x.stop();
                        x.setBase(SystemClock.elapsedRealtime());
                        x.currentTime = 0L;
                    }
                    CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.host.getViewLifecycleOwner());
                    CoroutineContext ctx = Dispatchers.getDefault();
                    // Dispatchers.Main, not Main.immediate, is used, so the coroutine body is
                    // dispatched rather than run inline. It receives the state itself and can tell
                    // the three terminal states apart.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new
                            RecordingCoroutine(
                                    uState,
                                    null,
                                    this
                            ));
                    Activity activity = this.host.requireActivity();
                    Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                    activity.setRequestedOrientation(-1);
                    Chronometer chronometer = this.host.chronometer;
                    if(chronometer != null) {
                        chronometer.setVisibility(8);
                    }
                    CameraRecordFragment fragment = this.host;
                    View w = fragment.captureButton;
                    if(w != null) {
                        w.setBackground(fragment.requireActivity().getDrawable(R.drawable.ic_shutter_normal));
                    }
                } else {
                    // Initial, and any state not matched above, leaves the screen unchanged.
                    Checks.areEqual(uState, VideoRecordState.Initial.INSTANCE);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only gives this path an ending.
            throw sneakyThrow(thrown);
        }
    }

    public VideoRecordStateObserver(CameraRecordFragment host) {
        this.host = host;
    }

    // Rethrows checked camera and recorder exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original Throwable is thrown unchanged,
        // whether it is checked or not.
        throw (E) thrown;
    }
}
