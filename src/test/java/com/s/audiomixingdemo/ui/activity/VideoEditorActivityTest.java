package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.s.audiomixingdemo.MediaHost;
import com.xssmusic.audio.video.mixer.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.MediaState;
import app.core.ActivityVideoEditorBinding;
import app.core.AudioSampleData;
import app.core.mz;
import app.core.nz;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = MediaHost.FfprobeRetriever.class)
public class VideoEditorActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ActivityController<VideoEditorActivity> controller;

    /** The device's part: an H.264 decoder, and the camera and storage permissions granted. */
    @Before
    public void host() {
        CodecProfileLevel high = new CodecProfileLevel();
        high.profile = CodecProfileLevel.AVCProfileHigh;
        high.level = CodecProfileLevel.AVCLevel51;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("device.avc.decoder")
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setIsEncoder(false)
                        .setProfileLevels(new CodecProfileLevel[]{high})
                        .setColorFormats(new int[]{android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        ShadowMediaCodec.CodecConfig frames = new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> in.position(in.limit()));
        ShadowMediaCodec.addDecoder("device.avc.decoder", frames);
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, frames);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void waitUntil(String what, Activity activity, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            activity.getWindow().getDecorView().requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private VideoEditorActivity open(File audio) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class);
        if (audio != null) {
            intent.putExtra("audioFile", audio.getAbsolutePath());
        }
        controller = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().visible();
        VideoEditorActivity activity = controller.get();
        ActivityVideoEditorBinding binding = activity.getBinding();
        waitUntil("the timeline", activity, () -> binding.pbProgress.getVisibility() == View.GONE);
        return activity;
    }

    private static List<AudioSampleData> cells(androidx.recyclerview.widget.RecyclerView row) {
        return ((app.core.TrackAdapter2) row.getAdapter()).getTracks();
    }

    /** The filled cells of a row; each must hold that path. */
    private static int filled(androidx.recyclerview.widget.RecyclerView row, String path) {
        int count = 0;
        for (AudioSampleData cell : cells(row)) {
            if (!cell.isEmpty()) {
                if (!java.util.Objects.equals(path, cell.getFilePath())) {
                    return -1;
                }
                count++;
            }
        }
        return count;
    }

    /** The picker the screen started for that request code, answered with the file. */
    private static void pick(VideoEditorActivity activity, int requestCode, String type, File file) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(requestCode, started.requestCode);
        Intent picker = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(type, picker.getType());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static Dialog chooseVideo(VideoEditorActivity activity) {
        activity.getBinding().btVideoSelector.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void opensWithTheTimelineAndTheGivenAudio() throws Exception {
        File audio = MediaHost.makeAudio(temp.getRoot(), "song.m4a", 12);
        VideoEditorActivity activity = open(audio);
        ActivityVideoEditorBinding binding = activity.getBinding();

        assertEquals(12, binding.rvTrackVideo.getAdapter().getItemCount());
        assertEquals(12, binding.rvTrackAudio.getAdapter().getItemCount());
        assertNotNull(binding.rvTrackVideo.findViewHolderForAdapterPosition(0));
        assertEquals(binding.btBack.getWidth(), binding.rvTrackAudio.findViewHolderForAdapterPosition(0).itemView.getWidth());
        assertEquals(12, binding.ruler.tickCount);
        assertEquals(5.0, binding.ruler.stepValue, 0);
        assertEquals(binding.btBack.getWidth(), binding.ruler.tickSpacing);
        assertEquals(60 * 250, binding.seekBarVideo.getMax());

        assertEquals(3, filled(binding.rvTrackAudio, audio.getAbsolutePath()));
        assertEquals(10f, cells(binding.rvTrackAudio).get(2).getStartTime(), 0f);
        assertEquals(0, filled(binding.rvTrackVideo, null));
        assertEquals(audio.getAbsolutePath(), activity.getViewModel().audioPath.getValue());

        mz preview = (mz) binding.layoutMovieWrapper.getChildAt(0);
        assertSame(activity.getSelectorPlayer(), preview.player);
        assertSame(nz.RESIZE_FIT_HEIGHT, preview.scaleType);
        assertTrue(preview.resumed);
    }

    @Test
    public void addAudioFillsTheCellsForItsLength() throws Exception {
        VideoEditorActivity activity = open(null);
        File audio = MediaHost.makeAudio(temp.getRoot(), "voice.m4a", 7);
        activity.getBinding().btAudioSelector.performClick();
        pick(activity, 121, "audio/*", audio);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, filled(activity.getBinding().rvTrackAudio, audio.getAbsolutePath()));
        assertEquals(audio.getAbsolutePath(), activity.getViewModel().audioPath.getValue());
    }

    @Test
    public void addVideoByBrowsingRecordingOrCuttingAndRefusesUnsupported() throws Exception {
        VideoEditorActivity activity = open(null);
        ActivityVideoEditorBinding binding = activity.getBinding();

        // Browse: a short clip goes straight onto the video row.
        File clip = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 8);
        Dialog dialog = chooseVideo(activity);
        dialog.findViewById(R.id.btBrowseSelection).performClick();
        assertFalse(dialog.isShowing());
        pick(activity, 131, "video/*", clip);
        waitUntil("the video cells", activity, () -> filled(binding.rvTrackVideo, clip.getAbsolutePath()) == 2);
        assertEquals(clip.getAbsolutePath(), activity.getViewModel().getPendingMedia().getValue());

        // Record: the camera screen opens for 201 and its clip is taken in.
        dialog = chooseVideo(activity);
        dialog.findViewById(R.id.btRecordSelection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult record = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(201, record.requestCode);
        assertEquals(VideoRecordActivity.class.getName(), record.intent.getComponent().getClassName());
        File recorded = MediaHost.makeVideo(temp.getRoot(), "recorded.mp4", 3);
        shadowOf(activity).receiveResult(record.intent, Activity.RESULT_OK,
                new Intent().putExtra("videoCapturePath", recorded.getAbsolutePath()));
        waitUntil("the recorded cells", activity, () -> filled(binding.rvTrackVideo, recorded.getAbsolutePath()) == 1);

        // A clip longer than the timeline is cut to it behind the progress dialog.
        File longClip = MediaHost.makeVideo(temp.getRoot(), "long.mp4", 65);
        chooseVideo(activity).findViewById(R.id.btBrowseSelection).performClick();
        pick(activity, 131, "video/*", longClip);
        Dialog progress = activity.getDialogHelper().dialog;
        waitUntil("the cut to start", activity, progress::isShowing);
        waitUntil("the cut clip", activity, () -> !progress.isShowing()
                && !longClip.getAbsolutePath().equals(activity.getViewModel().getPendingMedia().getValue())
                && activity.getViewModel().getPendingMedia().getValue() != null
                && !cells(binding.rvTrackVideo).get(11).isEmpty());
        String cut = activity.getViewModel().getPendingMedia().getValue();
        assertEquals(new File(app.VideoEditorFilesKt.getRootFolder(activity), new File(cut).getName()).getPath(), cut);
        assertEquals(60.0, MediaHost.duration(cut), 1.0);
        assertEquals(12, filled(binding.rvTrackVideo, cut));

        // A clip the device cannot decode is refused.
        File mpeg4 = new File(temp.getRoot(), "other.mp4");
        MediaHost.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=15:duration=2",
                "-c:v", "mpeg4", mpeg4.getAbsolutePath());
        chooseVideo(activity).findViewById(R.id.btBrowseSelection).performClick();
        pick(activity, 131, "video/*", mpeg4);
        String unsupported = activity.getString(R.string.err_unsupported_format);
        waitUntil("the refusal", activity, () -> unsupported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(cut, activity.getViewModel().getPendingMedia().getValue());
    }

    @Test
    public void playAndStopDriveThePlayersOnlyWithAVideoAndExportNeedsOne() throws Exception {
        File audio = MediaHost.makeAudio(temp.getRoot(), "song.m4a", 12);
        VideoEditorActivity activity = open(audio);
        ActivityVideoEditorBinding binding = activity.getBinding();

        binding.btPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getViewModel().getMediaState().getValue());
        assertFalse(activity.getSelectorPlayer().getPlayWhenReady());
        binding.btExport.performClick();
        assertEquals(activity.getString(R.string.msg_no_video_file), ShadowToast.getTextOfLatestToast());

        File clip = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 4);
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("videoCapturePath", clip.getAbsolutePath()));
        waitUntil("the video", activity, () -> filled(binding.rvTrackVideo, clip.getAbsolutePath()) == 1);

        binding.btPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MediaState.PLAYING, activity.getViewModel().getMediaState().getValue());
        assertTrue(activity.getSelectorPlayer().getPlayWhenReady());
        assertTrue(activity.getDefaultPlayer().getPlayWhenReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(binding.seekBarVideo.getProgress() > 0);

        binding.btStop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MediaState.STOPPED, activity.getViewModel().getMediaState().getValue());
        assertFalse(activity.getSelectorPlayer().getPlayWhenReady());
        assertFalse(activity.getDefaultPlayer().getPlayWhenReady());
        assertEquals(0, binding.seekBarVideo.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, binding.seekBarVideo.getProgress());
    }

    @Test
    public void leavingStopsPlaybackAndClosingClearsTheTempFiles() throws Exception {
        File audio = MediaHost.makeAudio(temp.getRoot(), "my song.m4a", 6);
        VideoEditorActivity activity = open(audio);
        String copy = activity.getViewModel().audioPath.getValue();
        assertEquals(new File(app.VideoEditorFilesKt.getRootFolder(activity), "my_song.m4a").getPath(), copy);
        assertTrue(new File(copy).exists());

        File clip = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 4);
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("videoCapturePath", clip.getAbsolutePath()));
        waitUntil("the video", activity, () -> activity.getViewModel().getPendingMedia().getValue() != null);
        activity.getBinding().btPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSelectorPlayer().getPlayWhenReady());

        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MediaState.STOPPED, activity.getViewModel().getMediaState().getValue());
        assertFalse(activity.getSelectorPlayer().getPlayWhenReady());
        assertFalse(activity.getDefaultPlayer().getPlayWhenReady());

        controller.stop().destroy();
        assertFalse(new File(copy).exists());
        assertEquals(0, app.VideoEditorFilesKt.getRootFolder(activity).listFiles().length);
    }
}
