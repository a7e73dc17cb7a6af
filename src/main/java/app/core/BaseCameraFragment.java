/*
 * Inflates the layout a subclass names, then waits for the view finder's surface to exist before
 * opening the camera, so the preview surface is set before any session uses it. The setup runs as
 * a chain: openCamera picks an id and opens the device; onOpened starts a session on the preview
 * surface and the recorder surface; onConfigured starts a repeating preview and stamps
 * recordingStartTime. A failure at any of these steps sets recordState to Failed. A chronometer
 * tick fills the progress bar against recordingTimeMs, and onDestroyView releases the recorder and
 * the camera.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.camerademog.ui.view.PausableChronometer;

import java.util.Arrays;

/**
 * A Camera2 recording fragment: opens the camera of the chosen facing once the view finder's
 * surface exists, previews into it, and records through a MediaRecorder fed by the same session.
 * The recording stops itself (Finished) at the screen's recording limit.
 */
public abstract class BaseCameraFragment extends Fragment {
    public static final String TAG = "CameraRecord";

    public PausableChronometer chronometer;
    public CameraDevice camera;
    public CameraCaptureSession session;
    /**
     * Runs the camera callbacks on the main thread, which lets them call LiveData.setValue. That
     * call may only be made on the main thread.
     */
    public final Handler cameraHandler = new Handler(Looper.getMainLooper());
    public MediaRecorder recorder;
    /**
     * Replaced with a new LiveData on each openCamera call. Observers attached to an earlier
     * instance do not see the new orientation.
     */
    public MutableLiveData<Integer> relativeOrientation;
    public long recordingStartMillis;
    public Surface previewSurface;
    /**
     * Created on the first call to getRecorderInput and reused after that.
     */
    private Surface recorderSurface;

    /** The request that previews and records at once. */
    public final LazyValue<CaptureRequest> recordRequest = FileUtils.lazy(() -> {
        // Built on first access and read from session, so reading it before onConfigured has set
        // session throws. The CameraAccessException is wrapped because the lambda cannot throw a
        // checked exception.
        try {
            CaptureRequest.Builder builder = session.getDevice().createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            builder.addTarget(previewSurface);
            builder.addTarget(getRecorderInput());
            return builder.build();
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    });

    /**
     * The subclass supplies its layout, the ids of the views in it, and the view model whose state
     * this class reads and sets.
     */
    public abstract int getLayoutId();

    public abstract int getCaptureButtonId();

    public abstract int getViewFinderId();

    public abstract int getProgressBarId();

    public abstract int getChronometerId();

    public abstract CameraViewModel getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chronometer = view.findViewById(getChronometerId());
        ProgressBar progress = view.findViewById(getProgressBarId());
        chronometer.setOnChronometerTickListener(c -> {
            Long limit = getViewModel().recordingTimeMs.getValue();
            // With no positive limit, the bar stays unchanged and the recording never stops
            // itself.
            if (limit == null || limit <= 0) {
                return;
            }
            // The chronometer's base is on the elapsedRealtime clock, so this difference is the
            // running time in milliseconds.
            long elapsed = SystemClock.elapsedRealtime() - c.getBase();
            // Example: with a limit of 30000 and 31000 elapsed, the bar is capped at 30000 and the
            // state becomes Finished.
            progress.setMax((int) (long) limit);
            progress.setProgress((int) Math.min(elapsed, limit));
            if (elapsed >= limit) {
                getViewModel().recordState.setValue(VideoRecordState.Finished.INSTANCE);
            }
        });
        SurfaceView viewFinder = view.findViewById(getViewFinderId());
        viewFinder.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The surface is stored before openCamera because startSession and recordRequest
                // target it.
                previewSurface = holder.getSurface();
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    /** Camera id "0" is the back camera; any other id counts as front. */
    private String cameraId(CameraManager manager) throws CameraAccessException {
        // A null facing counts as back, because only FRONT makes this false.
        boolean back = getViewModel().cameraFacing.getValue() != CameraFacing.FRONT;
        for (String id : manager.getCameraIdList()) {
            // Example: with ids "0", "1", "2", BACK picks "0" and FRONT picks "1", the first id
            // that is not "0". Asking for BACK when no "0" exists gives null.
            if (back == id.equals("0")) {
                return id;
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String id = cameraId(manager);
            if (id == null) {
                // With no matching camera, nothing opens and recordState is left unchanged.
                return;
            }
            Integer sensor = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_ORIENTATION);
            relativeOrientation = new MutableLiveData<>(sensor == null ? 0 : sensor);
            // The camera permission must already be granted, because openCamera throws
            // SecurityException without it and only CameraAccessException is caught here.
            manager.openCamera(id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    // Kept so that onDestroyView can close the device.
                    camera = device;
                    startSession(device);
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    // A disconnect only closes the device and does not change recordState.
                    device.close();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    device.close();
                    getViewModel().recordState.setValue(VideoRecordState.Failed.INSTANCE);
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            getViewModel().recordState.setValue(VideoRecordState.Failed.INSTANCE);
        }
    }

    private void startSession(CameraDevice device) {
        try {
            // A capture request may target only surfaces that are configured into its session.
            // Both surfaces are listed here so that recordRequest can later send frames to the
            // recorder.
            device.createCaptureSession(Arrays.asList(previewSurface, getRecorderInput()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession configured) {
                    session = configured;
                    try {
                        // This request targets only the preview. The recorder surface gets frames
                        // once recordRequest is used.
                        CaptureRequest.Builder preview = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        preview.addTarget(previewSurface);
                        configured.setRepeatingRequest(preview.build(), null, cameraHandler);
                    } catch (CameraAccessException e) {
                        getViewModel().recordState.setValue(VideoRecordState.Failed.INSTANCE);
                        return;
                    }
                    // This uses the wall clock, unlike the chronometer, which runs on
                    // elapsedRealtime.
                    getViewModel().recordingStartTime.setValue(System.currentTimeMillis());
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession failed) {
                    getViewModel().recordState.setValue(VideoRecordState.Failed.INSTANCE);
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            getViewModel().recordState.setValue(VideoRecordState.Failed.INSTANCE);
        }
    }

    /** The surface the camera draws the recorded frames into, kept for the fragment's life. */
    public Surface getRecorderInput() {
        if (recorderSurface == null) {
            // A persistent surface lives apart from any one recorder. The same surface stays valid
            // in the session and can be given to each new MediaRecorder through setInputSurface.
            recorderSurface = MediaCodec.createPersistentInputSurface();
        }
        return recorderSurface;
    }

    /** A recorder of camera frames and microphone sound into the screen's video file. */
    public MediaRecorder createRecorder(Surface surface) {
        CameraViewModel model = getViewModel();
        // The settings are read once, when the recorder is built. Later changes reach only the
        // next recorder.
        Size size = model.previewSizeLive.getValue();
        Integer fps = model.fps.getValue();
        // The constructor taking a Context comes with API 31; older devices have only the plain one.
        MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new MediaRecorder(requireContext()) : new MediaRecorder();
        // MediaRecorder requires the sources before setOutputFormat, and the format before the
        // output file, bit rate, frame rate, size and encoders. Reordering these calls throws
        // IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(model.videoPath.getValue());
        // 10,000,000 bits per second.
        mediaRecorder.setVideoEncodingBitRate(10_000_000);
        // A missing or non-positive rate leaves the recorder's default frame rate in place.
        if (fps != null && fps > 0) {
            mediaRecorder.setVideoFrameRate(fps);
        }
        if (size != null) {
            mediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
        }
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setInputSurface(surface);
        // The recorder is returned unprepared, so the caller must still call prepare and start.
        return mediaRecorder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are nulled after release so that later code sees there is nothing left to
        // release.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        // Closing the device also ends its capture session, so only the reference is dropped here.
        session = null;
    }
}
