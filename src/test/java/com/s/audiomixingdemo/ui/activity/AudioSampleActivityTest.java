/*
 * Drives the pack list screen under Robolectric against pack folders laid out on disk and handed
 * to PackFixture. It checks that packs load when the API extra is set, that they stay in storage
 * for a later launch without the extra, and that a network error dialog shows when the fixture is
 * stopped. It also checks that a chosen pack plays, stops and opens. Tests wait on
 * PackFixture.await for work that finishes off the test thread. They read rows through
 * findViewHolderForAdapterPosition, which gives null until a row is laid out.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.core.AudioSampleAdapter;
import app.core.AudioSampleLoader;
import app.core.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class AudioSampleActivityTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private PackFixture packs;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File folder = temp.newFolder("packs");
        // Drums and Keys each get a tone and a cover, Loose a tone only and Silent a cover only.
        // The tests expect three packs, Drums, Keys and Silent, so Loose is left out and Silent,
        // at row 2, is the pack without a sample.
        MediaHost.tone(new File(folder, "Drums/a_kick.wav"), 2, 440);
        MediaHost.cover(new File(folder, "Drums/cover.png"));
        MediaHost.tone(new File(folder, "Keys/chord.wav"), 3, 330);
        MediaHost.cover(new File(folder, "Keys/cover.png"));
        // Without a cover, no pack.
        MediaHost.tone(new File(folder, "Loose/hat.wav"), 1, 880);
        MediaHost.cover(new File(folder, "Silent/cover.png"));
        packs = new PackFixture(folder);
    }

    @After
    public void tearDown() {
        // Runs after every test, including tests that already stopped the fixture themselves.
        packs.stop();
    }

    /**
     * With the extra the screen asks the API for its packs; without it, as in the second half of
     * the first test, it shows what an earlier load left in storage.
     */
    private AudioSampleActivity open(boolean fromApi) throws InterruptedException {
        Intent intent = new Intent(app, AudioSampleActivity.class);
        if (fromApi) {
            intent.putExtra("extraIsApi", true);
        }
        return Robolectric.buildActivity(AudioSampleActivity.class, intent).setup().get();
    }

    private static RecyclerView list(AudioSampleActivity activity) {
        return activity.findViewById(R.id.rvAudioSample);
    }

    /** Lays the list out as a drawn frame does, so rows show their latest changes. */
    static void drawFrame(RecyclerView list) {
        list.requestLayout();
        // Exact specs at the list's current size keep its bounds, while the measure and layout
        // pass binds any pending adapter change into the row views, such as the play icon swapped
        // while a sample plays.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static AudioSampleAdapter.PackViewHolder row(AudioSampleActivity activity, int position) {
        // Null while that position has no laid-out view holder, which is why callers wait for it
        // before reading a row.
        return (AudioSampleAdapter.PackViewHolder) list(activity).findViewHolderForAdapterPosition(position);
    }

    private AudioSampleActivity openWithPacks() throws InterruptedException {
        AudioSampleActivity activity = open(true);
        // Row 2 is the last of the three packs, so once its holder exists the whole list is bound.
        assertTrue(PackFixture.await(() -> list(activity).getAdapter() != null && row(activity, 2) != null));
        return activity;
    }

    @Test
    public void showsThePacksOfTheServerAndThenFromStorage() throws Exception {
        AudioSampleActivity activity = open(true);

        assertTrue(PackFixture.await(() -> list(activity).getAdapter() != null && row(activity, 2) != null));
        assertEquals(View.GONE, activity.findViewById(R.id.pbLoading).getVisibility());
        // Loading shows while a request runs, as when the list is asked for again.
        activity.getViewModel().requestMusicApi();
        // The request shows the progress bar at once, and it is hidden again only when the answer
        // arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pbLoading).getVisibility());
        assertTrue(PackFixture.await(() -> activity.findViewById(R.id.pbLoading).getVisibility() == View.GONE));
        // A fresh loader finds the three packs on disk after the API load, which is what lets the
        // reopen without the extra list them.
        assertEquals(3, new AudioSampleLoader(app).loadSamples().size());
        GridLayoutManager grid = (GridLayoutManager) list(activity).getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        assertEquals(RecyclerView.HORIZONTAL, grid.getOrientation());
        assertEquals("Drums", row(activity, 0).getName().getText().toString());
        assertEquals("Keys", row(activity, 1).getName().getText().toString());

        // With the fixture stopped, the screen reopened without the API extra still lists three
        // packs, so they come from storage.
        packs.stop();
        AudioSampleActivity again = open(false);
        assertTrue(PackFixture.await(() -> list(again).getAdapter() != null && row(again, 1) != null));
        assertEquals(3, list(again).getAdapter().getItemCount());
        assertEquals("Keys", row(again, 1).getName().getText().toString());
    }

    @Test
    public void showsTheNetworkErrorWhenTheServerIsDown() throws Exception {
        packs.stop();
        AudioSampleActivity activity = open(true);

        assertTrue(PackFixture.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle);
        assertEquals("No internet", title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pbLoading).getVisibility());
    }

    @Test
    public void aTappedSampleDownloadsAndPlays() throws Exception {
        AudioSampleActivity activity = openWithPacks();
        AudioSampleAdapter adapter = activity.getAdapter();
        // What the row shows while the sample plays, read as playback ends.
        int[] whilePlaying = {-2, 0};
        // Index 0 starts at -2 to mean not yet ended, since -1 is the adapter's value for nothing
        // playing.
        activity.getPlayer().exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    // Read at STATE_ENDED, before the adapter clears playingPosition back to -1,
                    // which the later await checks.
                    whilePlaying[0] = adapter.playingPosition;
                    drawFrame(list(activity));
                    // The frame is drawn first so the row's play view holds the icon set for the
                    // playing state; the shadow gives that drawable's resource id.
                    whilePlaying[1] = Shadows.shadowOf(row(activity, 1).getPlay().getDrawable()).getCreatedFromResId();
                }
            }
        });

        row(activity, 1).getPlay().performClick();

        assertTrue(PackFixture.await(() -> whilePlaying[0] != -2));
        File sample = new File(FileUtils.getAppFolder(app, "AudioPack"), "Keys/AudioPackSample/chord.wav");
        assertTrue(sample.isFile());
        assertEquals(new File(temp.getRoot(), "packs/Keys/chord.wav").length(), sample.length());
        assertEquals(1, whilePlaying[0]);
        assertEquals(R.drawable.ic_stop, whilePlaying[1]);
        // Selection stays on the row after playback ends, while playingPosition returns to -1.
        assertEquals(1, adapter.getSelectedPosition());
        assertTrue(PackFixture.await(() -> adapter.playingPosition == -1));

        // The pack without audio has nothing to play.
        row(activity, 2).getPlay().performClick();
        assertEquals("This pack has no sample to play.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStopIconStopsThePreview() throws Exception {
        AudioSampleActivity activity = openWithPacks();
        AudioSampleAdapter adapter = activity.getAdapter();
        // The row's stop icon tapped while it shows (read as playback ends, as above): what follows.
        int[] afterTap = {-2, -2, 0};
        activity.getPlayer().exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The -2 guard lets only the first STATE_ENDED tap the row, so the tap runs once
                // even if the state changes again.
                if (state == Player.STATE_ENDED && afterTap[0] == -2) {
                    row(activity, 1).getPlay().performClick();
                    afterTap[0] = adapter.playingPosition;
                    afterTap[1] = adapter.getSelectedPosition();
                    afterTap[2] = activity.getPlayer().exoPlayer.getPlaybackState();
                }
            }
        });

        row(activity, 1).getPlay().performClick();

        assertTrue(PackFixture.await(() -> afterTap[0] != -2));
        // Tapping the stop icon sets both playingPosition and selection to -1 and leaves the
        // player idle.
        assertEquals(-1, afterTap[0]);
        assertEquals(-1, afterTap[1]);
        assertEquals(Player.STATE_IDLE, afterTap[2]);
    }

    @Test
    public void openOpensTheEditorWithThePack() throws Exception {
        AudioSampleActivity activity = openWithPacks();

        row(activity, 1).getOpen().performClick();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioEditorActivity.class.getName(), started.getComponent().getClassName());
        // The editor gets the tapped row's adapter position, 1 for Keys, and the sample screen
        // finishes.
        assertEquals(1, started.getIntExtra("extraAudioSampleData", -1));
        assertTrue(activity.isFinishing());
    }
}
