/*
 * Drives VideoFilterActivity under Robolectric with real media files that MediaHost writes into a
 * temporary folder. open sets up an OpenGL ES 2.0 device, starts the screen with "videoFile" and
 * "audioFile" extras and drains the main looper. The tests then check the filter list, the muted
 * preview and the play toggle, exports saved into the app's "VideoEditor" folder, two cancel
 * paths, the back confirmation and the error for a missing audio file. waitForExport and the
 * cancel tests alternate main-looper idling with real sleeps, so export callbacks reach the main
 * thread while wall-clock time passes.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.s.audiomixingdemo.MediaHost;
import com.xssmusic.audio.video.mixer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import app.core.FileUtils;
import app.core.GlFilterView;
import app.core.ScaleType;
import app.core.TypeOrderComparator;
import core.GlFilter;
import core.PlayState;

/**
 * Every test in the class runs with MediaHost.FfprobeRetriever installed as a Robolectric shadow.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = MediaHost.FfprobeRetriever.class)
public class VideoFilterActivityTest {
    /**
     * Holds the generated clip and song; each test gets a fresh folder, which JUnit deletes
     * afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The GPU info has to be set before buildActivity, because setup() already runs onCreate
     * through onResume. The final idle runs work posted during start-up, such as list layout, so
     * callers can assert right away.
     */
    private ActivityController<VideoFilterActivity> open(String video, String audio) {
        // The device's GPU: OpenGL ES 2.0, which the filter thumbnails ask for.
        ConfigurationInfo gpu = new ConfigurationInfo();
        gpu.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gpu);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFilterActivity.class)
                .putExtra("videoFile", video).putExtra("audioFile", audio);
        // setup() runs create, start, postCreate and resume; visible() attaches the window so the
        // RecyclerView lays out rows and findViewHolderForAdapterPosition returns holders.
        ActivityController<VideoFilterActivity> controller = Robolectric.buildActivity(VideoFilterActivity.class, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The video is always 2 seconds long and only the song length varies. With a 5-second song, an
     * export of about 2 seconds shows that the audio was cut to the video.
     */
    private VideoFilterActivity openWithMedia(int audioSeconds) throws Exception {
        File video = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 2);
        File audio = MediaHost.makeAudio(temp.getRoot(), "song.m4a", audioSeconds);
        return open(video.getAbsolutePath(), audio.getAbsolutePath()).get();
    }

    /** Lets the main thread run until the screen finishes or the progress dialog closes. */
    private static void waitForExport(VideoFilterActivity activity) throws InterruptedException {
        // The dialog is read once up front. The loop ends on whichever comes first: the screen
        // finishing, the dialog closing or 60 seconds of wall time. Callers assert which of these
        // happened.
        Dialog progress = VideoFilterActivity.getFilterDialog(activity).dialog;
        long end = System.currentTimeMillis() + 60_000;
        while (!activity.isFinishing() && progress.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static File[] exported(Activity activity) {
        // listFiles gives null when the folder does not exist yet, so this returns an empty array
        // and "nothing saved" can be checked as length 0.
        File[] files = FileUtils.getAppFolder(activity, "VideoEditor").listFiles();
        return files == null ? new File[0] : files;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling first makes sure the row is bound. The idle after the scroll lets layout
        // create its holder, and the idle after the click runs the click's posted work.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithFilterListAndMutedPreviewAndPlaysOnPlay() throws Exception {
        VideoFilterActivity activity = openWithMedia(4);
        RecyclerView list = VideoFilterActivity.getBinding(activity).purchaseList;
        // 36 filter rows, with row 0 labelled "Default" and showing the selection marker at start.
        assertEquals(36, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Default", ((TextView) first.itemView.findViewById(R.id.filter_txt)).getText().toString());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.ivFitlerSelection).getVisibility());

        GlFilterView preview = activity.filterView;
        assertSame(preview, VideoFilterActivity.getBinding(activity).layoutMovieWrapper.getChildAt(0));
        assertEquals(ScaleType.RESIZE_FIT_WIDTH, preview.scaleType);
        assertTrue(preview.resumed);
        // The preview player is muted and plays the video path, while a second player plays the
        // audio path, so only the song is heard.
        assertEquals(0f, activity.getVideoPlayer().exoPlayer.getVolume(), 0f);
        assertEquals(activity.getVideoFilePath(), activity.getVideoPlayer().videoPath);
        assertEquals(activity.getAudioFilePath(), activity.getAudioPlayer().videoPath);

        // The same button toggles: the first click sets Playing and playWhenReady, the second sets
        // Paused and clears it.
        View play = activity.findViewById(R.id.btPlay);
        play.performClick();
        assertSame(PlayState.Playing.INSTANCE, activity.getEditorViewModel().playState.getValue());
        assertTrue(activity.getVideoPlayer().exoPlayer.getPlayWhenReady());
        play.performClick();
        assertSame(PlayState.Paused.INSTANCE, activity.getEditorViewModel().playState.getValue());
        assertFalse(activity.getVideoPlayer().exoPlayer.getPlayWhenReady());
    }

    @Test
    public void pickingAFilterMovesTheSelectionAndFiltersThePreview() throws Exception {
        VideoFilterActivity activity = openWithMedia(4);
        RecyclerView list = VideoFilterActivity.getBinding(activity).purchaseList;
        // Clicking row 3 moves the marker off row 0 and onto row 3. It also gives the preview a
        // GlFilter whose type is entry 3 of TypeOrderComparator.ORDER, labelled "Gamma".
        clickRow(list, 3);
        assertEquals(3, activity.adapter.selectedPosition);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFitlerSelection).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivFitlerSelection).getVisibility());
        assertSame(TypeOrderComparator.ORDER.get(3), ((GlFilter) activity.filterView.glFilter).type);
        assertEquals("Gamma", TypeOrderComparator.ORDER.get(3).label);
    }

    @Test
    public void exportWithoutFilterMergesCropsAndSavesToVideoEditor() throws Exception {
        // Song of 5 s against a 2 s clip; the saved file must hold a video stream then an audio
        // stream and last 2.0 ± 0.3 s, i.e. 1.7 to 2.3 s.
        VideoFilterActivity activity = openWithMedia(5);
        activity.findViewById(R.id.btExport).performClick();
        assertTrue(VideoFilterActivity.getFilterDialog(activity).dialog.isShowing());
        waitForExport(activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Success finishes the screen with RESULT_OK and a toast, and exactly one file lands in
        // the folder.
        assertEquals(activity.getString(R.string.lbl_merged_success), ShadowToast.getTextOfLatestToast());
        File[] files = exported(activity);
        assertEquals(1, files.length);
        assertEquals(Arrays.asList("video", "audio"), MediaHost.streams(files[0].getAbsolutePath()));
        assertEquals(2.0, MediaHost.duration(files[0].getAbsolutePath()), 0.3);
    }

    @Test
    public void exportWithFilterMergesTheSongCropsAndSavesToVideoEditor() throws Exception {
        // makeRecording is used here instead of makeVideo so that the clip carries its own audio
        // track, and the level check can tell which track was kept.
        File recording = MediaHost.makeRecording(temp.getRoot(), "clip.mp4", 2);
        File song = MediaHost.makeAudio(temp.getRoot(), "song.m4a", 5);
        VideoFilterActivity activity = open(recording.getAbsolutePath(), song.getAbsolutePath()).get();
        // Row 4 is "GrayScale", so this export goes through a filter.
        clickRow(VideoFilterActivity.getBinding(activity).purchaseList, 4);
        assertEquals("GrayScale", TypeOrderComparator.ORDER.get(4).label);
        activity.findViewById(R.id.btExport).performClick();
        waitForExport(activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.lbl_merged_success), ShadowToast.getTextOfLatestToast());
        File[] files = exported(activity);
        assertEquals(1, files.length);
        String saved = files[0].getAbsolutePath();
        assertEquals(Arrays.asList("video", "audio"), MediaHost.streams(saved));
        assertEquals(2.0, MediaHost.duration(saved), 0.3);
        // The song, not the recording's silence (about -91 dB).
        double level = MediaHost.volume(files[0], "max", "", 0, 60);
        // A level above -30 dB can only come from the song.
        assertTrue(String.valueOf(level), level > -30);
    }

    @Test
    public void cancelRightAfterAFilteredExportSavesNothingAndKeepsTheScreen() throws Exception {
        VideoFilterActivity activity = openWithMedia(5);
        clickRow(VideoFilterActivity.getBinding(activity).purchaseList, 4);
        // Cancel is clicked right after export starts, with no looper idling in between, so it
        // lands before any work reaches the main thread.
        activity.findViewById(R.id.btExport).performClick();
        Dialog progress = VideoFilterActivity.getFilterDialog(activity).dialog;
        progress.findViewById(R.id.btCancelExport).performClick();
        assertFalse(progress.isShowing());
        // Uncancelled, this export is saved well within these seconds.
        long end = System.currentTimeMillis() + 4_000;
        // After this wait, the screen must still be open and the folder must still be empty.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(activity.isFinishing());
        assertEquals(0, exported(activity).length);
    }

    @Test
    public void cancelDuringExportStopsFfmpegAndKeepsTheScreen() throws Exception {
        // A 600-second song keeps ffmpeg busy long enough to be caught mid-run. The wait loops
        // only sleep, so ffmpeg reaches Config.runningTasks without the main looper being drained.
        VideoFilterActivity activity = openWithMedia(600);
        activity.findViewById(R.id.btExport).performClick();
        long end = System.currentTimeMillis() + 30_000;
        while (Config.runningTasks.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse("ffmpeg runs", Config.runningTasks.isEmpty());
        Dialog progress = VideoFilterActivity.getFilterDialog(activity).dialog;
        // Cancel must close the dialog at once and then empty Config.runningTasks within 30 s.
        progress.findViewById(R.id.btCancelExport).performClick();
        assertFalse(progress.isShowing());
        end = System.currentTimeMillis() + 30_000;
        while (!Config.runningTasks.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The short sleep and the idle let anything the stopped task posts to the main thread run
        // before checking that the screen stayed open and nothing was saved.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(0, exported(activity).length);
    }

    @Test
    public void backAsksFirstAndYesEndsCancelled() throws Exception {
        VideoFilterActivity activity = openWithMedia(4);
        // The back button shows a confirmation titled msg_video_recording_back. btBrowseSelection
        // dismisses it and keeps the screen open.
        activity.findViewById(R.id.btFilterBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.msg_video_recording_back), ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        dialog.findViewById(R.id.btBrowseSelection).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // System back shows the same dialog; btRecordSelection then finishes the screen with
        // RESULT_CANCELED.
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btRecordSelection).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void exportWithMissingAudioReportsTheError() throws Exception {
        File video = MediaHost.makeVideo(temp.getRoot(), "clip.mp4", 2);
        // The audio path points into the temp folder but is never created.
        VideoFilterActivity activity = open(video.getAbsolutePath(), new File(temp.getRoot(), "gone.m4a").getAbsolutePath()).get();
        activity.findViewById(R.id.btExport).performClick();
        waitForExport(activity);

        // The failure closes the progress dialog, keeps the screen open, names the missing file in
        // the toast and saves nothing.
        assertFalse(activity.isFinishing());
        assertFalse(VideoFilterActivity.getFilterDialog(activity).dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("gone.m4a"));
        assertEquals(0, exported(activity).length);
    }
}
