/*
 * Exercises the video editor screen end to end under Robolectric, with real ffmpeg-made audio and
 * video and MediaHost's FfprobeRetriever shadow. host() gives the emulated device an H.264 decoder
 * and the camera, audio and storage permissions before each test. open() reaches the editor
 * through My Songs' Create video button and waits until the timeline has loaded. Tests then feed
 * files through the pickers (pick), the video source dialog (chooseVideo) or onActivityResult
 * directly, and read the audio and video rows through their adapters with cells() and filled().
 * Background work such as ffmpeg runs is awaited with waitUntil, which advances the main looper in
 * steps and fails after a minute.
 */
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
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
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
import app.core.FileUtils;
import app.core.GlPlayerView;
import app.core.ScaleType;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = MediaHost.FfprobeRetriever.class)
public class VideoEditorActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Kept after open() so a test can drive later lifecycle steps such as pause, stop and destroy.
     */
    private ActivityController<VideoEditorActivity> controller;

    /** The device's part: an H.264 decoder, and the camera and storage permissions granted. */
    @Before
    public void host() {
        // Only an AVC decoder is registered, up to High profile level 5.1 at 1920x1080; the
        // refusal case in the video test relies on no MPEG-4 decoder being present.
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
        // Input and output buffers of 1 << 20 = 1,048,576 bytes each. The codec body just moves
        // the input position to its limit, consuming every buffer and writing nothing to the
        // output.
        ShadowMediaCodec.CodecConfig frames = new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> in.position(in.limit()));
        // Registered under both the codec name and the AVC MIME type, so a lookup by either one
        // finds it.
        ShadowMediaCodec.addDecoder("device.avc.decoder", frames);
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, frames);
        // Granted up front so the record and browse paths run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void waitUntil(String what, Activity activity, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that never holds fails
            // after 60 s of wall time with the named wait in the message.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Forcing a layout pass makes the RecyclerViews bind new view holders; otherwise
            // findViewHolderForAdapterPosition can keep returning null.
            activity.getWindow().getDecorView().requestLayout();
            // Each round advances the main looper by 20 ms and sleeps 10 ms of real time, so both
            // posted UI work and background threads get to move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** A song of that length in My Songs' folder. */
    private static File song(String name, int seconds) throws Exception {
        // My Songs reads this folder, so the song becomes its row 0 when a test makes just one.
        return MediaHost.makeAudio(FileUtils.getSongsDirectory(RuntimeEnvironment.getApplication()), name, seconds);
    }

    /** My Songs opened as Home opens it; the song's "Create video" opens the editor with it. */
    private VideoEditorActivity open(File song) throws Exception {
        // The started intent's audioFile extra is checked against the song, so pressing the wrong
        // row's button fails here.
        MySongsActivity songs = MySongsActivityTest.launch().get();
        MySongsActivityTest.list(songs).getChildAt(0).findViewById(R.id.btCreateVideo).performClick();
        Intent intent = shadowOf(songs).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(song.getAbsolutePath(), intent.getStringExtra("audioFile"));
        // setup runs create through resume; visible attaches the window so the views get real
        // sizes.
        controller = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().visible();
        VideoEditorActivity activity = controller.get();
        ActivityVideoEditorBinding binding = activity.getBinding();
        // The progress bar going away is the sign the timeline has been built.
        waitUntil("the timeline", activity, () -> binding.pbProgress.getVisibility() == View.GONE);
        return activity;
    }

    /** What the row's cell at that position shows. */
    private static Drawable picture(RecyclerView row, int position) {
        // Returns null when the position has no bound holder, so callers wait for layout before
        // reading it.
        return ((ImageView) row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivImageTrack)).getDrawable();
    }

    private static List<AudioSampleData> cells(androidx.recyclerview.widget.RecyclerView row) {
        return ((app.core.VideoTrackAdapter) row.getAdapter()).getTracks();
    }

    /** The filled cells of a row; each must hold that path. */
    private static int filled(androidx.recyclerview.widget.RecyclerView row, String path) {
        int count = 0;
        for (AudioSampleData cell : cells(row)) {
            if (!cell.isEmpty()) {
                // Any filled cell with a different path makes the result -1, so a count of N means
                // exactly N filled cells, all holding that path. With a null path, a count of 0
                // means no cell is filled at all.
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
        // The started intent is a chooser, and the GET_CONTENT picker sits inside it as
        // EXTRA_INTENT. The result is delivered against the outer intent, so onActivityResult sees
        // this request code with the file's URI.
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
        File audio = song("song.m4a", 12);
        VideoEditorActivity activity = open(audio);
        ActivityVideoEditorBinding binding = activity.getBinding();

        // A 12-second song still gives 12 cells on each row. The ruler has 12 ticks 5.0 apart, and
        // the seek bar's maximum is 60 * 250 = 15000.
        assertEquals(12, binding.rvTrackVideo.getAdapter().getItemCount());
        assertEquals(12, binding.rvTrackAudio.getAdapter().getItemCount());
        assertNotNull(binding.rvTrackVideo.findViewHolderForAdapterPosition(0));
        // Each cell is as wide as the back button, and the ruler's tick spacing matches it.
        assertEquals(binding.btBack.getWidth(), binding.rvTrackAudio.findViewHolderForAdapterPosition(0).itemView.getWidth());
        assertEquals(12, binding.ruler.tickCount);
        assertEquals(5.0, binding.ruler.stepValue, 0);
        assertEquals(binding.btBack.getWidth(), binding.ruler.tickSpacing);
        assertEquals(60 * 250, binding.seekBarVideo.getMax());

        // Twelve seconds at 5 s per cell fill 3 cells, starting at 0, 5 and 10; the third is only
        // partly used.
        assertEquals(3, filled(binding.rvTrackAudio, audio.getAbsolutePath()));
        assertEquals(10f, cells(binding.rvTrackAudio).get(2).getStartTime(), 0f);
        assertEquals(0, filled(binding.rvTrackVideo, null));
        // Filled cells show the placeholder pinned at the id the code names; empty ones stay blank.
        assertEquals("ic_video_cell", activity.getResources().getResourceEntryName(2131230943));
        waitUntil("the filled cells' picture", activity, () -> picture(binding.rvTrackAudio, 2) != null);
        // Cell 3 is past the audio, so it stays empty and shows nothing.
        assertNull(picture(binding.rvTrackAudio, 3));
        // A name without a space is used in place, so the view model holds the song's own path.
        assertEquals(audio.getAbsolutePath(), activity.getViewModel().audioPath.getValue());

        GlPlayerView preview = (GlPlayerView) binding.layoutMovieWrapper.getChildAt(0);
        // The preview is the wrapper's first child, bound to the selector player, fitted to height
        // and already resumed.
        assertSame(activity.getSelectorPlayer(), preview.player);
        assertSame(ScaleType.RESIZE_FIT_HEIGHT, preview.scaleType);
        assertTrue(preview.resumed);
    }

    @Test
    public void addAudioFillsTheCellsForItsLength() throws Exception {
        VideoEditorActivity activity = open(song("song.m4a", 12));
        File audio = MediaHost.makeAudio(temp.getRoot(), "voice.m4a", 7);
        activity.getBinding().btAudioSelector.performClick();
        // 121 is the audio picker's request code. A 7-second voice fills 2 cells (0 to 5 and 5 to
        // 7) and replaces the song on the row.
        pick(activity, 121, "audio/*", audio);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, filled(activity.getBinding().rvTrackAudio, audio.getAbsolutePath()));
        assertEquals(audio.getAbsolutePath(), activity.getViewModel().audioPath.getValue());
    }

    @Test
    public void addVideoByBrowsingRecordingOrCuttingAndRefusesUnsupported() throws Exception {
        File song = song("song.m4a", 12);
        VideoEditorActivity activity = open(song);
        ActivityVideoEditorBinding binding = activity.getBinding();

        // Browse: a short clip goes straight onto the video row, a name with a space as a copy.
        File clip = MediaHost.makeVideo(temp.getRoot(), "my clip.mp4", 8);
        Dialog dialog = chooseVideo(activity);
        dialog.findViewById(R.id.btBrowseSelection).performClick();
        assertFalse(dialog.isShowing());
        // 131 is the video picker's request code.
        pick(activity, 131, "video/*", clip);
        // The space becomes an underscore in a copy under the editor's root folder; the 8-second
        // clip then fills 2 cells.
        String copy = new File(app.VideoEditorFilesKt.getRootFolder(activity), "my_clip.mp4").getPath();
        waitUntil("the video cells", activity, () -> filled(binding.rvTrackVideo, copy) == 2);
        assertEquals(copy, activity.getViewModel().getPendingMedia().getValue());
        assertEquals(8.0, MediaHost.duration(copy), 0.2);
        waitUntil("the video cells' picture", activity, () -> picture(binding.rvTrackVideo, 1) != null);
        // Cell 2 lies past the clip, so it has no picture.
        assertNull(picture(binding.rvTrackVideo, 2));

        // Record: the camera screen opens for 201 and its clip is taken in.
        dialog = chooseVideo(activity);
        dialog.findViewById(R.id.btRecordSelection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult record = shadowOf(activity).getNextStartedActivityForResult();
        // Recording uses request code 201 and passes the original song path, not a copy, to
        // VideoRecordActivity.
        assertEquals(201, record.requestCode);
        assertEquals(VideoRecordActivity.class.getName(), record.intent.getComponent().getClassName());
        assertEquals(song.getAbsolutePath(), record.intent.getStringExtra("audioFile"));
        File recorded = MediaHost.makeVideo(temp.getRoot(), "recorded.mp4", 3);
        shadowOf(activity).receiveResult(record.intent, Activity.RESULT_OK,
                new Intent().putExtra("videoCapturePath", recorded.getAbsolutePath()));
        // The 3-second recording fills 1 cell. Because filled() needs every filled cell to hold
        // this path, the browsed clip must be gone from the row.
        waitUntil("the recorded cells", activity, () -> filled(binding.rvTrackVideo, recorded.getAbsolutePath()) == 1);

        // A clip longer than the timeline is cut to it behind the progress dialog.
        File longClip = MediaHost.makeVideo(temp.getRoot(), "long.mp4", 65);
        chooseVideo(activity).findViewById(R.id.btBrowseSelection).performClick();
        pick(activity, 131, "video/*", longClip);
        // Captured once; the same dialog object is shown for the cut, and later for the export.
        Dialog progress = activity.getDialogHelper().dialog;
        waitUntil("the cut to start", activity, progress::isShowing);
        // Done only when the dialog has closed, the pending media is a new non-null path, and cell
        // 11, the last of 12, is filled.
        waitUntil("the cut clip", activity, () -> !progress.isShowing()
                && !longClip.getAbsolutePath().equals(activity.getViewModel().getPendingMedia().getValue())
                && activity.getViewModel().getPendingMedia().getValue() != null
                && !cells(binding.rvTrackVideo).get(11).isEmpty());
        String cut = activity.getViewModel().getPendingMedia().getValue();
        // The cut file sits directly in the editor's root folder.
        assertEquals(new File(app.VideoEditorFilesKt.getRootFolder(activity), new File(cut).getName()).getPath(), cut);
        // The 65-second clip is cut to about 60 s, and it fills all 12 cells.
        assertEquals(60.0, MediaHost.duration(cut), 1.0);
        assertEquals(12, filled(binding.rvTrackVideo, cut));

        // A clip the device cannot decode is refused.
        File mpeg4 = new File(temp.getRoot(), "other.mp4");
        // An MPEG-4 Part 2 clip (160x120, 15 fps, 2 s) from ffmpeg's test source; no decoder is
        // registered for it.
        MediaHost.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=15:duration=2",
                "-c:v", "mpeg4", mpeg4.getAbsolutePath());
        chooseVideo(activity).findViewById(R.id.btBrowseSelection).performClick();
        pick(activity, 131, "video/*", mpeg4);
        String unsupported = activity.getString(R.string.err_unsupported_format);
        waitUntil("the refusal", activity, () -> unsupported.equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the earlier cut clip stays the pending media.
        assertEquals(cut, activity.getViewModel().getPendingMedia().getValue());
    }

    @Test
    public void playAndStopDriveThePlayersOnlyWithAVideoAndExportNeedsOne() throws Exception {
        VideoEditorActivity activity = open(song("song.m4a", 12));
        ActivityVideoEditorBinding binding = activity.getBinding();

        binding.btPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no video, play changes nothing: the media state stays unset and the player is not
        // set to play.
        assertNull(activity.getViewModel().getMediaState().getValue());
        assertFalse(activity.getSelectorPlayer().getPlayWhenReady());
        binding.btExport.performClick();
        assertEquals(activity.getString(R.string.msg_no_video_file), ShadowToast.getTextOfLatestToast());

        File clip = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 4);
        // Request code 201 is fed straight in with a capture path, skipping the record screen.
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("videoCapturePath", clip.getAbsolutePath()));
        waitUntil("the video", activity, () -> filled(binding.rvTrackVideo, clip.getAbsolutePath()) == 1);

        binding.btPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MediaState.PLAYING, activity.getViewModel().getMediaState().getValue());
        assertTrue(activity.getSelectorPlayer().getPlayWhenReady());
        assertTrue(activity.getDefaultPlayer().getPlayWhenReady());
        // Two seconds of looper time must move the seek bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(binding.seekBarVideo.getProgress() > 0);

        binding.btStop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MediaState.STOPPED, activity.getViewModel().getMediaState().getValue());
        assertFalse(activity.getSelectorPlayer().getPlayWhenReady());
        assertFalse(activity.getDefaultPlayer().getPlayWhenReady());
        // Stop resets the progress to 0, and it still reads 0 two seconds later, so progress
        // updates have ended.
        assertEquals(0, binding.seekBarVideo.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, binding.seekBarVideo.getProgress());
    }

    @Test
    public void exportMergesTheVideoWithTheAudioRowIntoMyVideosAndCancelStopsIt() throws Exception {
        // A 600-second song is far longer than the 4-second clip.
        VideoEditorActivity activity = open(song("long.m4a", 600));
        File clip = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 4);
        chooseVideo(activity).findViewById(R.id.btBrowseSelection).performClick();
        pick(activity, 131, "video/*", clip);
        waitUntil("the video", activity, () -> filled(activity.getBinding().rvTrackVideo, clip.getAbsolutePath()) == 1);
        File videos = FileUtils.getAppFolder(activity, "VideoEditor");
        Dialog progress = activity.getDialogHelper().dialog;

        // Cancel stops ffmpeg: the dialog closes and nothing is saved.
        activity.getBinding().btExport.performClick();
        assertTrue(progress.isShowing());
        // Cancel is pressed only once ffmpeg has a running task, so the cancel path has a run to
        // stop.
        waitUntil("ffmpeg", activity, () -> !Config.runningTasks.isEmpty());
        progress.findViewById(R.id.btCancelExport).performClick();
        assertFalse(progress.isShowing());
        waitUntil("ffmpeg to stop", activity, Config.runningTasks::isEmpty);
        // Nothing has been written to the VideoEditor folder.
        assertEquals(0, videos.listFiles().length);

        // With a shorter audio row the export runs to its end: the video with that audio, cut to the video.
        activity.getBinding().btAudioSelector.performClick();
        // A 7-second voice replaces the long song. The exported file is still about 4 s, the
        // clip's length, so the output is cut to the video.
        pick(activity, 121, "audio/*", MediaHost.makeAudio(temp.getRoot(), "voice.m4a", 7));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().btExport.performClick();
        waitUntil("the export", activity, () -> !progress.isShowing());
        assertEquals(activity.getString(R.string.lbl_merged_success), ShadowToast.getTextOfLatestToast());
        File[] saved = videos.listFiles();
        assertEquals(1, saved.length);
        // The saved file has a video stream followed by an audio stream.
        assertEquals(List.of("video", "audio"), MediaHost.streams(saved[0].getPath()));
        assertEquals(4.0, MediaHost.duration(saved[0].getPath()), 0.3);

        // A successful export starts My Videos; building it from that intent shows the single
        // saved file.
        ActivityController<MyVideoActivity> myVideos = Robolectric.buildActivity(MyVideoActivity.class, shadowOf(activity).getNextStartedActivity()).create();
        MediaHost.onDisplay(myVideos.get());
        myVideos.start().postCreate(null).resume().visible();
        assertEquals(1, myVideos.get().getAdapter().getItemCount());
    }

    @Test
    public void leavingStopsPlaybackAndClosingClearsTheTempFiles() throws Exception {
        File audio = song("my song.m4a", 6);
        VideoEditorActivity activity = open(audio);
        String copy = activity.getViewModel().audioPath.getValue();
        // The space in "my song" makes the editor work on a copy, my_song.m4a, in its root folder.
        assertEquals(new File(app.VideoEditorFilesKt.getRootFolder(activity), "my_song.m4a").getPath(), copy);
        assertTrue(new File(copy).exists());

        File clip = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 4);
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("videoCapturePath", clip.getAbsolutePath()));
        waitUntil("the video", activity, () -> activity.getViewModel().getPendingMedia().getValue() != null);
        activity.getBinding().btPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSelectorPlayer().getPlayWhenReady());

        // Pausing alone must stop both players and set the state to STOPPED.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MediaState.STOPPED, activity.getViewModel().getMediaState().getValue());
        assertFalse(activity.getSelectorPlayer().getPlayWhenReady());
        assertFalse(activity.getDefaultPlayer().getPlayWhenReady());

        // Counted before destroy, so the later wait compares against this number rather than
        // against zero.
        long players = playbackThreads();
        controller.stop().destroy();
        // Destroying the screen deletes the audio copy and leaves the root folder empty.
        assertFalse(new File(copy).exists());
        assertEquals(0, app.VideoEditorFilesKt.getRootFolder(activity).listFiles().length);
        // Both players are released: their playback threads end.
        waitUntil("the players' release", activity, () -> playbackThreads() == players - 2);
    }

    private static long playbackThreads() {
        // Counts every live thread in the JVM named ExoPlayer:Playback, so players from earlier
        // tests can still be included.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).count();
    }
}
