package app.core;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;

import androidx.lifecycle.LiveData;

import com.example.camerademog.ui.view.PausableChronometer;
import com.xssmusic.audio.video.mixer.R;

/**
 * Maps each UploadState to capture button, chronometer, screen orientation and MediaRecorder
 * changes on the owning fragment.
 */
public final class UploadStateObserver<T> implements Observer {
    public final BaseCameraFragment owner;

    @Override
    public void onChanged(Object value) {
        // Checked exceptions from the camera session and recorder are rethrown unchecked out of
        // onChanged.
        try {
            UploadState uState = (UploadState)value;
            // A null state changes nothing.
            if(uState !=null) {
                if (Checks.areEqual(uState, UploadState.Idle.INSTANCE)) {
                    View w = this.owner.captureButton;
                    if(w != null) {
                        w.setBackground(this.owner.requireActivity().getDrawable(R.drawable.ic_shutter_normal));
                    }
                } else if (Checks.areEqual(uState, UploadState.Started.INSTANCE)) {
                    // The chronometer starts only once the view model holds a recording start
                    // time.
                    if ((Long) this.owner.getViewModel().recordingStartTime.getValue() != null) {
                        PausableChronometer x = this.owner.chronometer;
                        if (x != null) {
                            x.setVisibility(0);
                            x.setBase(SystemClock.elapsedRealtime());
                            x.start();
                        }
                    }

                    BaseCameraFragment context = this.owner;
                    Activity activity = this.owner.requireActivity();
                    Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                    // 14 is SCREEN_ORIENTATION_LOCKED, which keeps the screen from rotating while
                    // recording.
                    activity.setRequestedOrientation(14);
                    CameraCaptureSession session = owner.session;
                    if (session != null) {
                        // The repeating capture request is set before the recorder is created and
                        // started.
                        session.setRepeatingRequest((CaptureRequest) this.owner.futures.getValue(), null, this.owner.cameraHandler);
                        MediaRecorder recorder = this.owner.createRecorder(this.owner.getRecorderInput());
                        context.recorder = recorder;
                        LiveData relativeOrientation = this.owner.relativeOrientation;
                        if (relativeOrientation != null) {
                            Integer re = (Integer)relativeOrientation.getValue();
                            if(re != null) {
                                Checks.checkNotNullExpressionValue(re, "it");
                                int it2 = re.intValue();
                                // The orientation hint must be set before prepare(), so it comes
                                // first.
                                recorder.setOrientationHint(it2);
                            }

                            // If no orientation value is present yet, recording starts without a
                            // hint.
                            recorder.prepare();
                            recorder.start();
                            // Wall-clock start time, taken only after start() returned.
                            this.owner.recordingStartMillis = System.currentTimeMillis();
                            Log.d(BaseCameraFragment.TAG, "Recording started");
                            BaseCameraFragment fragment = this.owner;
                            View w = fragment.captureButton;
                            View v = w;
                            if(w != null) {
                                // The focused shutter icon appears only after the recorder is
                                // running.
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
                } else if (Checks.areEqual(uState, UploadState.Paused.INSTANCE)) {
                    // Pausing stops the chronometer but keeps it visible (0 is VISIBLE).
                    View w = this.owner.captureButton;
                    if(w != null) {
                        w.setBackground(this.owner.requireActivity().getDrawable(R.drawable.ic_shutter_normal));
                    }
                    PausableChronometer x = this.owner.chronometer;
                    if(x != null) {
                        x.setVisibility(0);
                        x.stop();
                    }
                    MediaRecorder recorder = this.owner.recorder;
                    if (recorder != null) {
                        recorder.pause();
                    } else {
                        // Pausing or resuming before a recorder was created ends up here.
                        Checks.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                } else if (Checks.areEqual(uState, UploadState.Resumed.INSTANCE)) {
                    View v = this.owner.captureButton;
                    if(v != null) {
                        v.setBackground(this.owner.requireActivity().getDrawable(R.drawable.ic_shutter_focused));
                    }
                    PausableChronometer x = this.owner.chronometer;
                    if(x != null) {
                        x.setVisibility(0);
                        x.start();
                    }
                    MediaRecorder recorder = this.owner.recorder;
                    if (recorder != null) {
                        recorder.resume();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                } else if (Checks.areEqual(uState, UploadState.Stopped.INSTANCE) || Checks.areEqual(uState, UploadState.Finished.INSTANCE)
                        || Checks.areEqual(uState, UploadState.Cancelled.INSTANCE)) {
                    PausableChronometer x = this.owner.chronometer;
                    if (x != null) {
                        // 8 is GONE; the base and currentTime reset so the next recording counts
                        // from zero.
                        x.setVisibility(8);
                        x.stop();
                        x.setBase(SystemClock.elapsedRealtime());
                        x.currentTime = 0L;
                    }
                    CoroutineScope scope = ViewModelCoroutineScope.setupWithViewLifecycleOwner(this.owner);
                    CoroutineContext ctx = Dispatchers.DEFAULT;
                    // Teardown work for this state runs as RecordingCoroutine on the main
                    // dispatcher.
                    FileUtils.launch(scope, Main.DISPATCHER, null, new
                            RecordingCoroutine(
                                    uState,
                                    null,
                                    this
                            ), 2, null);
                    Activity activity = this.owner.requireActivity();
                    Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, releasing the lock set when recording
                    // started.
                    activity.setRequestedOrientation(-1);
                    Chronometer chronometer = this.owner.chronometer;
                    if(chronometer != null) {
                        chronometer.setVisibility(8);
                    }
                    BaseCameraFragment fragment = this.owner;
                    View w = fragment.captureButton;
                    if(w != null) {
                        w.setBackground(fragment.requireActivity().getDrawable(R.drawable.ic_shutter_normal));
                    }
                } else {
                    Checks.areEqual(uState, UploadState.Initial.INSTANCE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UploadStateObserver(BaseCameraFragment cameraactivity) {
        this.owner = cameraactivity;
    }

    // Rethrows checked camera and recorder exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
