/*
 * Drives VideoRecordActivity under Robolectric on a simulated device. setUpDevice grants
 * permissions, registers a back camera "0" and a front camera "1", and writes a 3-second song.
 * open starts the screen with that song as "audioFile". showPreview then fires the view finder's
 * surface callbacks so the CameraRecordFragment opens the camera and a session. The tests cover
 * the start-for-result helper, switching cameras, the record/pause/resume/save cycle against
 * ShadowMediaRecorder and the chronometer, the hand-off to VideoFilterActivity with both of its
 * results, and recording when SDK_INT reports 30. The system property set before each test is
 * cleared after it.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.s.audiomixingdemo.MediaHost;
import com.xssmusic.audio.video.mixer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.core.BaseActivity;
import app.core.CameraFacing;
import app.core.CameraRecordFragment;
import app.core.VideoRecordState;

/**
 * Both MediaHost shadows apply to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {MediaHost.FfprobeRetriever.class, MediaHost.PersistentSurfaceCodec.class})
public class VideoRecordActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    // Path of the 3-second song; the recording limit of 3000 ms asserted later comes from its
    // length.
    private String audioPath;

    /** The host: permissions granted, a back camera "0" and a front camera "1". */
    @Before
    public void setUpDevice() throws Exception {
        // Each screen gets its own display, as on a device (the preview size reads it).
        System.setProperty("robolectric.createActivityContexts", "true");
        // Granted before any activity starts, so the screen's permission checks pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        addCamera(cameras, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(cameras, "1", CameraCharacteristics.LENS_FACING_FRONT);
        audioPath = MediaHost.makeAudio(temp.getRoot(), "song.m4a", 3).getAbsolutePath();
    }

    @After
    public void tearDown() {
        // Cleared so the per-activity display setting does not leak into other test classes in the
        // same JVM.
        System.clearProperty("robolectric.createActivityContexts");
    }

    // Each camera reports sensor orientation 90, the backward-compatible capability and two
    // PRIVATE output sizes, 1280x720 and 640x480. The screen settles on 1280x720 as its preview
    // size.
    private static void addCamera(CameraManager cameras, String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(1280, 720))
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480)).build());
        shadowOf(cameras).addCamera(id, characteristics);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CameraRecordFragment fragment(VideoRecordActivity activity) {
        return (CameraRecordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flCamera);
    }

    /** The display gives the view finder its surface; the fragment then opens the camera. */
    private static CameraRecordFragment showPreview(VideoRecordActivity activity) {
        // Robolectric's FakeSurfaceHolder never creates a surface on its own, so surfaceCreated is
        // called on every registered callback. The idle then lets the camera open and the session
        // configure. A camera switch replaces the fragment, so this has to be called again for the
        // new one.
        CameraRecordFragment fragment = fragment(activity);
        SurfaceView viewFinder = fragment.requireView().findViewById(R.id.view_finder);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(viewFinder).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        idle();
        return fragment;
    }

    private VideoRecordActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecordActivity.class).putExtra("audioFile", audioPath);
        // setup().visible() gives the fragment a view; the idle runs posted work before the
        // surface is handed over.
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().visible().get();
        idle();
        showPreview(activity);
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    // One capture click starts recording, and Save stops it and shows the "record complete"
    // dialog, which is returned still showing.
    private static Dialog recordCompleteAfterSave(VideoRecordActivity activity) {
        CameraRecordFragment fragment = fragment(activity);
        click(fragment.getCaptureButton());
        click(activity.findViewById(R.id.btSave));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startWithPermissionsOpensTheScreenForResult() {
        // Permissions are already granted in setUpDevice, so after one idle the helper has started
        // the screen for result with request code 201 and the song path as "audioFile".
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        VideoRecordActivity.Companion.startWithPermissions(host, audioPath);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(201, started.requestCode);
        assertEquals(VideoRecordActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(audioPath, started.intent.getStringExtra("audioFile"));
    }

    @Test
    public void showsTheCameraPlaysTheTrackWhenRecordingAndSwitchesCamera() {
        VideoRecordActivity activity = open();
        CameraRecordFragment fragment = fragment(activity);
        assertNotNull(fragment.session);
        // The back camera "0" opens by default.
        assertEquals("0", fragment.camera.getId());
        assertEquals(new Size(1280, 720), activity.getRecordViewModel().previewSizeLive.getValue());
        assertEquals(3000L, (long) activity.getRecordViewModel().recordingTimeMs.getValue());

        // Switching sets FRONT and puts a new fragment in place, which opens camera "1" once its
        // surface exists.
        click(activity.findViewById(R.id.btSwitchCamera));
        assertSame(CameraFacing.FRONT, activity.getRecordViewModel().cameraFacing.getValue());
        CameraRecordFragment front = showPreview(activity);
        assertNotSame(fragment, front);
        assertEquals("1", front.camera.getId());

        // While recording, the switch button is hidden and the session manager's player plays the
        // song path.
        click(front.getCaptureButton());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btSwitchCamera).getVisibility());
        assertEquals(audioPath, activity.getSessionManager().exoPlayer.getCurrentMediaItem().playbackProperties.uri.getPath());
        assertTrue(activity.getSessionManager().exoPlayer.getPlayWhenReady());
    }

    @Test
    public void recordPauseResumeStopDriveRecorderAndChronometerThenRedo() {
        VideoRecordActivity activity = open();
        CameraRecordFragment fragment = fragment(activity);
        click(fragment.getCaptureButton());
        // The shadow is taken now because fragment.recorder becomes null after Save; the held
        // shadow still shows the released state.
        ShadowMediaRecorder recorder = shadowOf(fragment.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(View.VISIBLE, fragment.chronometer.getVisibility());
        // Robolectric's clock stands still until idleFor, so the base equals the current
        // elapsedRealtime, and idleFor(1 s) advances it by exactly one second.
        assertEquals(SystemClock.elapsedRealtime(), fragment.chronometer.getBase());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The second capture click pauses: state Paused, player stopped, chronometer holding about
        // 1000 ms (±100).
        click(fragment.getCaptureButton());
        assertSame(VideoRecordState.Paused.INSTANCE, activity.getRecordViewModel().recordState.getValue());
        assertFalse(activity.getSessionManager().exoPlayer.getPlayWhenReady());
        assertEquals(1000.0, fragment.chronometer.getCurrentTime(), 100.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        click(fragment.getCaptureButton());
        assertSame(VideoRecordState.Resumed.INSTANCE, activity.getRecordViewModel().recordState.getValue());
        assertTrue(activity.getSessionManager().exoPlayer.getPlayWhenReady());
        // The paused five seconds do not count: the time goes on from one second.
        assertEquals(1000.0, SystemClock.elapsedRealtime() - fragment.chronometer.getBase(), 100.0);

        // Save stops the take. It releases and nulls the recorder, hides and resets the
        // chronometer, sets videoFile to videoPath, shows lbl_audio_record_complete and hides the
        // capture button.
        click(activity.findViewById(R.id.btSave));
        assertNull(fragment.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(View.GONE, fragment.chronometer.getVisibility());
        assertEquals(0, fragment.chronometer.getCurrentTime());
        assertEquals(activity.getRecordViewModel().videoPath.getValue(), activity.getRecordViewModel().videoFile.getValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.lbl_audio_record_complete), ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals(View.GONE, fragment.getCaptureButton().getVisibility());

        // btBrowseSelection starts over. The dialog closes, the capture button returns,
        // recordState becomes null and the progress bar goes back to 0.
        click(dialog.findViewById(R.id.btBrowseSelection));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, fragment.getCaptureButton().getVisibility());
        assertNull(activity.getRecordViewModel().recordState.getValue());
        assertEquals(0, fragment.getProgressBar().getProgress());
    }

    @Test
    public void saveNeedsARecordingThenOpensFiltersAndHandlesTheirResult() {
        VideoRecordActivity activity = open();
        // Save with no recording only toasts err_video_record and starts no activity.
        click(activity.findViewById(R.id.btSave));
        assertEquals(activity.getString(R.string.err_video_record), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Dialog dialog = recordCompleteAfterSave(activity);
        // btRecordSelection opens VideoFilterActivity with request code 141, passing the song as
        // "audioFile" and the recorded file as "videoFile".
        click(dialog.findViewById(R.id.btRecordSelection));
        org.robolectric.shadows.ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(141, filter.requestCode);
        assertEquals(VideoFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(audioPath, filter.intent.getStringExtra("audioFile"));
        assertEquals(activity.getRecordViewModel().videoFile.getValue(), filter.intent.getStringExtra("videoFile"));

        // A cancelled filter result returns the state to Idle, shows the capture button again and
        // keeps the screen open.
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertSame(VideoRecordState.Idle.INSTANCE, activity.getRecordViewModel().recordState.getValue());
        assertEquals(View.VISIBLE, fragment(activity).getCaptureButton().getVisibility());
        assertFalse(activity.isFinishing());

        dialog = recordCompleteAfterSave(activity);
        click(dialog.findViewById(R.id.btRecordSelection));
        filter = shadowOf(activity).getNextStartedActivityForResult();
        // An OK result opens MyVideoActivity and finishes this screen.
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(MyVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The caller gets the saved video back.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.getRecordViewModel().videoFile.getValue(), shadowOf(activity).getResultIntent().getStringExtra("videoCapturePath"));
    }

    /**
     * A device before API 31: its MediaRecorder has no constructor taking a Context. (On this SDK the
     * plain constructor hands the application on to that one, which the device would not do.)
     */
    @Implements(MediaRecorder.class)
    public static class RecorderBeforeApi31 extends ShadowMediaRecorder {
        @Implementation
        protected void __constructor__(Context context) {
            // Frame 2 of the stack is checked for the caller. When it is MediaRecorder's own plain
            // constructor the call goes through; any other caller gets NoSuchMethodError.
            if (!new Throwable().getStackTrace()[2].getClassName().equals(MediaRecorder.class.getName())) {
                throw new NoSuchMethodError("MediaRecorder(Context) comes with API 31");
            }
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = RecorderBeforeApi31.class)
    public void recordsOnADeviceBeforeApi31() {
        VideoRecordActivity activity = open();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT reads 30 only around the capture click and is restored in finally. As a result,
        // open() and later tests see the real level, and only recorder creation takes the pre-31
        // branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            click(fragment(activity).getCaptureButton());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The recorder made under SDK 30 still reaches the recording state.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(fragment(activity).recorder).getState());
    }
}
