/*
 * Tests the audio editor screen under Robolectric against a local pack server from PackFixture.
 * The server serves a Drums folder built by MediaHost with a 2 s kick WAV, a 6 s loop MP3 and a
 * cover. setUp stores the server's pack list in preferences before any test opens the screen. open
 * builds the editor and waits for its sample adapter. drop imitates the end of a drag: it reaches
 * the block view's private drag listener by reflection, hands it a DragEvent made through a hidden
 * obtain method, and waits until the download and the block are filled. Exports are checked by
 * running ffprobe and ffmpeg on the output through run.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import android.app.Dialog;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.karumi.dexter.DexterActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AudioSampleData;
import app.core.PlaybackState;
import com.s.audiomixingdemo.MediaHost;
import com.xssmusic.audio.video.mixer.R;

import app.core.AudioPackPreferences;
import app.core.FileUtils;
import app.core.TrackAdapter;
import core.ClientHolder;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AudioEditorActivityTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private PackFixture packs;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File folder = temp.newFolder("packs");
        // Both sample files go in a Drums subfolder, which becomes the pack's folder name and the
        // prefix of the cached file names.
        MediaHost.tone(new File(folder, "Drums/a_kick.wav"), 2, 440);
        MediaHost.tone(new File(folder, "Drums/b_loop.mp3"), 6, 220);
        MediaHost.cover(new File(folder, "Drums/cover.png"));
        packs = new PackFixture(folder);
        // The pack list as the sample screen keeps it from the server.
        try (Response response = ClientHolder.Holder.INSTANCE.getClient()
                .newCall(new Request.Builder().url(packs.baseUrl + "getMusicList").build()).execute()) {
            // Only the response's items array is kept, re-serialised as a JSON string. commit()
            // writes synchronously, so the list is stored before any activity opens.
            String items = JsonParser.parseString(response.body().string()).getAsJsonObject().get("items").toString();
            new AudioPackPreferences(app).getEditor().putString("userAudioPackList", items).commit();
        }
    }

    @After
    public void tearDown() {
        // Stops the pack server after every test so its port is freed.
        packs.stop();
    }

    private AudioEditorActivity open() throws InterruptedException {
        // With only the Drums pack stored, extra 0 leads to it, as the first test asserts.
        Intent intent = new Intent(app, AudioEditorActivity.class).putExtra("extraAudioSampleData", 0);
        ActivityController<AudioEditorActivity> controller = Robolectric.buildActivity(AudioEditorActivity.class, intent).setup();
        AudioEditorActivity activity = controller.get();
        // setup() returns after resume, but the sample adapter is set later, so the test polls
        // until it exists.
        assertTrue(PackFixture.await(() -> activity.trackAdapter() != null));
        return activity;
    }

    @Test
    public void opensWithTheTrackRowsThePackSamplesAndTheIntroOnce() throws Exception {
        AudioEditorActivity activity = open();

        // 60 s of track at the pack's 2 s slots: 30 blocks in each of the six rows.
        assertEquals(6, activity.trackViews.size());
        for (RecyclerView row : activity.trackViews) {
            // Worked count: 60 s of track with 2 s blocks gives 60 / 2 = 30 blocks per row.
            assertEquals(30, row.getAdapter().getItemCount());
        }
        // Two samples: the kick and the loop.
        assertEquals(2, activity.trackAdapter().getItemCount());
        assertEquals("Drums", activity.musicViewModel.currentItem.getValue().getFolderPack());
        DialogFragment intro = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(intro);
        assertTrue(intro.getDialog().isShowing());

        // A second editor opened in the same test must not show the intro again.
        AudioEditorActivity again = open();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void previewsAChosenSample() throws Exception {
        AudioEditorActivity activity = open();
        TrackAdapter samples = activity.trackAdapter();
        // What the screen shows while the player plays, read as playback ends.
        int[] whilePlaying = {-2, 0};
        onPlaybackEnded(activity, () -> {
            whilePlaying[0] = samples.playingPosition;
            // Forces a draw so the row shows its current icon before that icon is read.
            AudioSampleActivityTest.drawFrame(activity.binding.myRecyclerView);
            whilePlaying[1] = drawableOf(sampleRow(activity, 0).getBinding().btPlayTrack);
        });

        sampleRow(activity, 0).getBinding().btPlayTrack.performClick();

        assertTrue(PackFixture.await(() -> whilePlaying[0] != -2));
        // Preview first downloads the sample to the cache as folder_file.
        assertTrue(new File(app.getCacheDir(), "Drums_a_kick.wav").isFile());
        assertEquals(0, whilePlaying[0]);
        assertEquals(R.drawable.ic_stop, whilePlaying[1]);
        // Only the playing row shows stop. Row 1 still shows play.
        assertEquals(R.drawable.ic_play_small, drawableOf(sampleRow(activity, 1).getBinding().btPlayTrack));
        assertEquals(PlaybackState.Ready.INSTANCE, activity.musicViewModel.state.getValue());
        // When it ends, the row shows play again.
        assertTrue(PackFixture.await(() -> samples.playingPosition == -1));
    }

    @Test
    public void theStopIconStopsThePreview() throws Exception {
        AudioEditorActivity activity = open();
        TrackAdapter samples = activity.trackAdapter();
        // The row's stop icon tapped while it shows (read as playback ends, as above): what follows.
        int[] afterTap = {-2, 0};
        onPlaybackEnded(activity, () -> {
            // Acts only on the first end of playback, because the click made here can cause
            // further state changes.
            if (afterTap[0] == -2) {
                sampleRow(activity, 0).getBinding().btPlayTrack.performClick();
                afterTap[0] = samples.playingPosition;
                afterTap[1] = activity.getPlayer().exoPlayer.getPlaybackState();
            }
        });

        sampleRow(activity, 0).getBinding().btPlayTrack.performClick();

        assertTrue(PackFixture.await(() -> afterTap[0] != -2));
        assertEquals(-1, afterTap[0]);
        // Stopping the preview leaves the editor's player idle.
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, afterTap[1]);
    }

    @Test
    public void aSampleDroppedOnATrackFillsTheBlocksOfItsLength() throws Exception {
        AudioEditorActivity activity = open();

        // The 6 s loop at block 2 of the first track, with 2 s blocks: blocks 2, 3 and 4.
        List<AudioSampleData> row = drop(activity, 1, 0, 2);

        assertTrue(row.get(1).isEmpty());
        for (int block = 2; block <= 4; block++) {
            assertFalse(row.get(block).isEmpty());
            // A shared dateAdded ties every block of one placement together.
            assertEquals(row.get(2).getDateAdded(), row.get(block).getDateAdded());
            assertEquals(new File(app.getCacheDir(), "Drums_b_loop.mp3").getAbsolutePath(), row.get(block).getFilePath());
        }
        // Only the block where the sample starts is marked as the first segment.
        assertTrue(row.get(2).isFirstSegment());
        assertFalse(row.get(3).isFirstSegment());
        assertTrue(row.get(5).isEmpty());
    }

    @Test
    public void seeksPlaysStopsAndDeletesABlock() throws Exception {
        AudioEditorActivity activity = open();
        // Places the kick, 2 s long and so one block, on the second track at block 0.
        List<AudioSampleData> row = drop(activity, 0, 1, 0);
        android.widget.SeekBar seekBar = activity.seekBar;

        // A tap at the middle of the tracks moves the seek bar to the middle.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 2f, 1);
        touch(seekBar, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f, 1);
        // A delta of 1 allows for rounding of the touch position into progress.
        assertEquals(seekBar.getMax() / 2, seekBar.getProgress(), 1);

        // Play from the middle: the timer moves the seek bar and scrolls the tracks along.
        activity.binding.btPlayStop.performClick();
        assertEquals(Boolean.TRUE, activity.musicViewModel.isPlaying.getValue());
        assertEquals("Stop", activity.binding.btPlayStop.getText().toString());
        int middle = seekBar.getProgress();
        // Polls until progress has moved at least 10 units past the middle.
        assertTrue(PackFixture.await(() -> seekBar.getProgress() >= middle + 10));
        assertTrue(PackFixture.await(() -> activity.binding.horizontalScrollView.getScrollX() > 0));
        activity.binding.btPlayStop.performClick();
        assertEquals(Boolean.FALSE, activity.musicViewModel.isPlaying.getValue());
        assertEquals(PlaybackState.Stopped.INSTANCE, activity.musicViewModel.state.getValue());

        // From the start, the second track's sample at block 0 starts on that track's player.
        activity.binding.btReset2.performClick();
        activity.binding.btPlayStop.performClick();
        // exoPlayers index 1 is the second track's player, so this player must start while the
        // other tracks hold nothing at 0 s.
        assertTrue(PackFixture.await(() -> activity.musicViewModel.exoPlayers.getValue().get(1).getCurrentMediaItem() != null));
        assertTrue(activity.musicViewModel.exoPlayers.getValue().get(1).getPlayWhenReady());
        activity.binding.btPlayStop.performClick();

        // Holding a finger on that block for a second offers to delete it; Delete clears it.
        float margin = activity.getResources().getDimension(R.dimen.track_margin);
        // The seek bar covers all six rows, which share its height with the five margins between
        // them. Example: height 620 and margin 4 give (620 - 20) / 6 = 100 per row, so the second
        // row's centre is at y = 100 + 4 + 50 = 154.
        float rowHeight = (seekBar.getHeight() - 5 * margin) / 6;
        // A press there that a scrolling parent takes over (cancelled) offers nothing a second later.
        Dialog before = ShadowDialog.getLatestDialog();
        // The x coordinate is half of btTrack1's width, and the y coordinate is the centre of the
        // second row, where the kick sits.
        touch(seekBar, MotionEvent.ACTION_DOWN, activity.binding.btTrack1.getWidth() / 2f, rowHeight + margin + rowHeight / 2);
        touch(seekBar, MotionEvent.ACTION_CANCEL, activity.binding.btTrack1.getWidth() / 2f, rowHeight + margin + rowHeight / 2);
        // idleFor advances the main looper's clock by 1.1 s, just past the one-second hold, and
        // runs what falls due.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // Because the cancelled press must open nothing, the latest dialog is still the one seen
        // before it.
        assertSame(before, ShadowDialog.getLatestDialog());
        touch(seekBar, MotionEvent.ACTION_DOWN, activity.binding.btTrack1.getWidth() / 2f, rowHeight + margin + rowHeight / 2);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete sample?", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        Button delete = dialog.findViewById(R.id.btRecordSelection);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        assertFalse(dialog.isShowing());
        // A deleted block keeps its slot but is locked, has no dateAdded and is muted.
        assertTrue(row.get(0).locked);
        assertNull(row.get(0).getDateAdded());
        assertTrue(row.get(0).getMuted());
    }

    @Test
    public void theVolumeDialogChangesThatTracksVolume() throws Exception {
        AudioEditorActivity activity = open();

        activity.binding.btTrack2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Track volume", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        Slider slider = dialog.findViewById(R.id.sliderVolume);
        // The slider runs in percent, so 100 means full volume.
        assertEquals(100f, slider.getValue(), 0.01f);
        slider.setValue(40f);
        dialog.findViewById(R.id.btOk).performClick();

        assertFalse(dialog.isShowing());
        // 40 % becomes 0.4 in both the stored volume list and the second track's player. Track 1
        // (index 0) stays at 1.
        assertEquals(0.4f, activity.musicViewModel.volumes.getValue().get(1), 0.001f);
        assertEquals(0.4f, activity.musicViewModel.exoPlayers.getValue().get(1).getVolume(), 0.001f);
        assertEquals(1f, activity.musicViewModel.volumes.getValue().get(0), 0.001f);
    }

    @Test
    public void exportMixesThePlacedSamplesAtTheirTrackVolumesIntoMySongs() throws Exception {
        // Granting storage up front lets export skip the permission request, unlike the last test.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioEditorActivity activity = open();
        drop(activity, 1, 0, 2);
        // Result: the kick on the second track covers 0 to 2 s, and the loop on the first track
        // covers blocks 2 to 4, that is 4 to 10 s.
        drop(activity, 0, 1, 0);
        // Track 2 at 20 %.
        activity.binding.btTrack2.performClick();
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.sliderVolume)).setValue(20f);
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();

        activity.binding.btSample.performClick();

        // The toast text is "Mix saved: " followed by the absolute path, which the next line cuts
        // out.
        assertTrue(PackFixture.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Mix saved: ")));
        File mix = new File(ShadowToast.getTextOfLatestToast().substring("Mix saved: ".length()));
        assertTrue(mix.getName().startsWith("merged_") && mix.getName().endsWith(".mp3"));
        assertEquals(FileUtils.getSongsDirectory(app), mix.getParentFile());
        // Cropped after the last placed block (block 4 of 2 s): 10 s; the kick, a gap, the loop from 4 s.
        assertEquals(10.0, Double.parseDouble(run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=duration", "-of", "csv=p=0", mix.getPath()).trim()), 0.5);
        // silencedetect reports stretches below -50 dB lasting at least 0.5 s. Its log goes to
        // stderr, which run merges, and the regexes below take the first start and end found.
        String silence = run("ffmpeg", "-i", mix.getPath(), "-af", "silencedetect=n=-50dB:d=0.5", "-f", "null", "-");
        // The gap runs from the kick's end at 2 s to the loop's start at 4 s.
        assertEquals(2.0, Double.parseDouble(silence.replaceAll("(?s).*?silence_start: ([0-9.]+).*", "$1")), 0.2);
        assertEquals(4.0, Double.parseDouble(silence.replaceAll("(?s).*?silence_end: ([0-9.]+).*", "$1")), 0.2);
        // Both tones are equally loud; track 2's kick at 20 % is 14 dB below track 1's loop.
        assertEquals(-14.0, MediaHost.volume(mix, "mean", "", 0.5, 1) - MediaHost.volume(mix, "mean", "", 4.5, 1), 1.0);

        // My Songs lists it.
        assertEquals(mix.getName(), MySongsActivityTest.rows(MySongsActivityTest.launch().get()).get(0));
    }

    @Test
    public void aCoverThatCannotBeFetchedEndsTheExportWithItsError() throws Exception {
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioEditorActivity activity = open();
        drop(activity, 0, 0, 0);
        // The cover is deleted after the drop, so the sample is already cached and only the cover
        // fetch during export fails.
        assertTrue(new File(temp.getRoot(), "packs/Drums/cover.png").delete());

        activity.binding.btSample.performClick();

        assertTrue(PackFixture.await(() -> activity.getString(R.string.lbl_something_went_wrong).equals(ShadowToast.getTextOfLatestToast())));
        // The progress bar must be hidden again after the failure.
        assertEquals(View.GONE, activity.binding.pbProgress.getVisibility());
    }


    @Test
    public void exportWithStorageDeniedShowsTheDeniedDialog() throws Exception {
        AudioEditorActivity activity = open();

        // Without the permission, the click starts the permission library's request activity
        // instead of exporting.
        activity.binding.btSample.performClick();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(request);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // Delivers a denied result for the storage permission to that request activity.
        dexter.onRequestPermissionsResult(42, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});

        // Polls until a showing dialog with the title view appears, because the result reaches the
        // editor asynchronously.
        assertTrue(PackFixture.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle) != null));
        assertEquals("Permission needed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle)).getText().toString());
    }

    /** Runs {@code action} each time the editor's player reaches its end. */
    private static void onPlaybackEnded(AudioEditorActivity activity, Runnable action) {
        // The listener is never removed, so action runs on every later end of playback on this
        // player.
        activity.getPlayer().exoPlayer.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == com.google.android.exoplayer2.Player.STATE_ENDED) {
                    action.run();
                }
            }
        });
    }

    private static TrackAdapter.TrackViewHolder sampleRow(AudioEditorActivity activity, int position) {
        // This returns null if the row is not laid out. Callers use rows 0 and 1, which the strip
        // shows.
        return (TrackAdapter.TrackViewHolder) activity.binding.myRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private static int drawableOf(android.widget.ImageView view) {
        // Returns the resource id the drawable was inflated from, which is compared with
        // R.drawable ids.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Drops the pack's sample onto a block of a track, as the end of a drag from the sample strip
     * does, and waits until the block is filled. The host reports the downloaded file's length.
     */
    private List<AudioSampleData> drop(AudioEditorActivity activity, int sample, int track, int block) throws Exception {
        // Sample 0 is the kick, and any other index gives the loop.
        String name = sample == 0 ? "a_kick.wav" : "b_loop.mp3";
        File local = new File(app.getCacheDir(), "Drums_" + name);
        File served = new File(temp.getRoot(), "packs/Drums/" + name);
        // ffprobe prints the served file's duration in seconds, converted here to rounded
        // milliseconds. For example, 2.0 becomes 2000.
        long millis = Math.round(Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", served.getPath()).trim()) * 1000);
        // Robolectric's retriever knows no real media, so the measured length is registered under
        // the cached file's path, where the app will read it.
        ShadowMediaMetadataRetriever.addMetadata(local.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        View dragged = sampleRow(activity, sample).getBinding().trackImage;
        RecyclerView row = activity.trackViews.get(track);
        // Scrolling brings the target block into view so it gets a view holder, which is then
        // polled for.
        row.scrollToPosition(block);
        assertTrue(PackFixture.await(() -> row.findViewHolderForAdapterPosition(block) != null));
        View target = row.findViewHolderForAdapterPosition(block).itemView;
        // The drop goes straight to the listener with the sample's image view as local state, as a
        // drag started from the strip would carry it.
        dragListenerOf(target).onDrag(target, dragEvent(DragEvent.ACTION_DROP, dragged));
        assertTrue(PackFixture.await(local::isFile));
        List<AudioSampleData> blocks = activity.musicViewModel.sections.getValue().get(track);
        // The block fills only after the sample has been downloaded to the cache, so both
        // conditions are awaited.
        assertTrue(PackFixture.await(() -> !blocks.get(block).isEmpty()));
        return blocks;
    }

    /** The drag listener the view registered, to which the system hands the drop. */
    private static View.OnDragListener dragListenerOf(View view) throws Exception {
        // Reads View's private mListenerInfo and then its mOnDragListener field. The view must
        // have had a listener set, or info is null and the next lookup fails.
        java.lang.reflect.Field listenerInfo = View.class.getDeclaredField("mListenerInfo");
        listenerInfo.setAccessible(true);
        Object info = listenerInfo.get(view);
        java.lang.reflect.Field listener = info.getClass().getDeclaredField("mOnDragListener");
        listener.setAccessible(true);
        return (View.OnDragListener) listener.get(info);
    }

    /** A drag event as the system delivers it, carrying the dragged view as its local state. */
    private static DragEvent dragEvent(int action, Object localState) throws Exception {
        // Uses the first obtain overload with more than four parameters. The first int parameter
        // gets the action, and any later int gets 0. Floats get 0, booleans get false, Object
        // parameters get localState, and other reference types stay null.
        for (Method method : DragEvent.class.getDeclaredMethods()) {
            if (method.getName().equals("obtain") && method.getParameterCount() > 4) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                boolean actionSet = false;
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == int.class) {
                        args[i] = actionSet ? 0 : action;
                        actionSet = true;
                    } else if (types[i] == float.class) {
                        args[i] = 0f;
                    } else if (types[i] == boolean.class) {
                        args[i] = false;
                    } else if (types[i] == Object.class) {
                        args[i] = localState;
                    }
                }
                method.setAccessible(true);
                return (DragEvent) method.invoke(null, args);
            }
        }
        // Reached only if DragEvent declares no obtain method with more than four parameters.
        throw new AssertionError("no DragEvent.obtain");
    }

    private static void touch(View view, int action, float x, float y) {
        // The down time, event time and meta state are all 0, which is enough for the views' own
        // touch handling.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The "\\A" delimiter makes the whole output one token. Because stderr is merged, tools
        // that log there can still be parsed.
        String output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
        // A non-zero exit fails the test with the captured output as its message.
        assertEquals(output, 0, process.waitFor());
        return output;
    }
}
