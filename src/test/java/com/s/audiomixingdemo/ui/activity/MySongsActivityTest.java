/*
 * Exercises the songs screen under Robolectric with real audio files made through MediaHost and
 * ffmpeg. It covers listing newest first, showing lengths, playing with a visualizer, renaming,
 * sharing, deleting, opening the video editor, and the recording dialog that mixes a voice over a
 * song into a song, ringtone or video. Each song is moved into the app's songs folder with a
 * chosen modification time and registered with ShadowMediaPlayer so its length is known. Helpers
 * lay the list out before reading rows and idle the main looper after taps so posted work has run.
 * Mix tests poll while ffmpeg runs off the main thread, then measure loudness in narrow bands to
 * tell voice, music, effects and silence apart.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.AudioRecordDialog;
import app.core.FileUtils;
import app.core.MixerViewModel;
import app.core.RecorderState;
import core.PlayState;
import app.core.MySongsAdapter;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {MediaHost.FfprobeRetriever.class})
public class MySongsActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Application app;
    private File songs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        songs = FileUtils.getSongsDirectory(app);
        // FileProvider caches its path strategy per authority in this static map; clearing it
        // makes each test read this application's directories afresh.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** A real song made by ffmpeg, put in the songs folder with the given age; the player knows its length. */
    private File song(String name, int seconds, long modified) throws Exception {
        File made = MediaHost.makeAudio(temp.getRoot(), name, seconds);
        File file = new File(songs, name);
        Files.move(made.toPath(), file.toPath());
        // The modification time sets the list order: the larger time is newer and listed first.
        assertTrue(file.setLastModified(modified));
        // The player shadow is told the length in milliseconds; for example, 65 s gives 65000,
        // shown as 1:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file;
    }

    private ActivityController<MySongsActivity> open(boolean microphone) {
        // Without the microphone only RECORD_AUDIO is denied, and the first test expects the
        // screen to finish then.
        if (microphone) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        ActivityController<MySongsActivity> controller = launch();
        idle();
        return controller;
    }

    /** My Songs opened as Home opens it, on its display. */
    static ActivityController<MySongsActivity> launch() {
        // Started from a plain caller through MySongsActivity.launch, so the screen gets the
        // intent Home would give it. The lifecycle is then stepped by hand so MediaHost.onDisplay
        // runs after create and before start.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MySongsActivity.launch(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<MySongsActivity> controller = Robolectric.buildActivity(MySongsActivity.class, started).create();
        MediaHost.onDisplay(controller.get());
        return controller.start().postCreate(null).resume().visible();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(MySongsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvAudioSample);
        // Measured with unspecified specs and laid out at 1000 by 4000 px, tall enough for the
        // rows these tests make, then idled so pending binds land.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        idle();
        return list;
    }

    static List<String> rows(MySongsActivity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        // Children come in layout order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.fileNameText)).getText().toString());
        }
        return names;
    }

    private static void tap(MySongsActivity activity, int row, int view) {
        list(activity).getChildAt(row).findViewById(view).performClick();
        idle();
    }

    @Test
    public void opensTheSongsNewestFirstReloadsOnReturnAndClosesWithoutTheMicrophone() throws Exception {
        song("old.m4a", 1, 1_000_000L);
        song("new.m4a", 1, 3_000_000L);
        ActivityController<MySongsActivity> controller = open(true);
        // new.m4a at 3,000,000 ms sits above old.m4a at 1,000,000 ms.
        assertEquals(List.of("new.m4a", "old.m4a"), rows(controller.get()));
        // The rows are a divider apart.
        RecyclerView list = list(controller.get());
        // The gap between the first row's bottom and the second row's top equals the divider
        // drawable's height.
        assertEquals(app.getDrawable(R.drawable.divider_medium).getIntrinsicHeight(), list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());

        // A song added while paused appears on resume, at the top because its time is the newest.
        controller.pause();
        song("newest.m4a", 1, 5_000_000L);
        controller.resume();
        idle();
        assertEquals(List.of("newest.m4a", "new.m4a", "old.m4a"), rows(controller.get()));
        assertFalse(controller.get().isFinishing());

        // A second screen opened with the microphone denied finishes itself.
        assertTrue(open(false).get().isFinishing());
    }

    @Test
    public void showsEachSongsLengthAsMinutesAndSeconds() throws Exception {
        song("short.m4a", 3, 2_000_000L);
        song("long.m4a", 65, 1_000_000L);
        RecyclerView list = list(open(true).get());
        // 3 s shows as 0:03 and 65 s as 1:05: minutes, then two-digit seconds.
        assertEquals("0:03", ((TextView) list.getChildAt(0).findViewById(R.id.durationText)).getText().toString());
        assertEquals("1:05", ((TextView) list.getChildAt(1).findViewById(R.id.durationText)).getText().toString());
    }

    @Test
    public void playsAndStopsASongWithItsVisualizerAndStopsOnLeaving() throws Exception {
        song("a.m4a", 2, 2_000_000L);
        song("b.m4a", 2, 1_000_000L);
        List<android.media.MediaPlayer> made = new ArrayList<>();
        // Every MediaPlayer created is collected, so the test can later check that only the
        // screen's own player is left unreleased.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        ActivityController<MySongsActivity> controller = open(true);
        MySongsActivity activity = controller.get();
        MySongsAdapter adapter = activity.songAdapter;

        // Row 1 is b.m4a, the older song.
        tap(activity, 1, R.id.btPlayMyAudio);
        assertEquals(1, adapter.playingPosition);
        assertTrue(adapter.audioSessionId > 0);
        assertTrue(activity.getPlayer().mediaPlayer.isPlaying());
        // The row's binding gives its player view, which must share the adapter's audio session
        // for its visualizer.
        app.core.BaseMixerBinding row = androidx.databinding.DataBindingUtil.getBinding(list(activity).getChildAt(1));
        assertEquals(adapter.audioSessionId, row.audioPlayer.audioSessionId);
        assertTrue(row.audioPlayer.playing);
        assertNotNull(row.audioPlayer.visualizer);
        // A captured wave is drawn across the whole width of the row.
        shadowOf(row.audioPlayer.visualizer).triggerDataCapture();
        row.audioPlayer.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                row.audioPlayer.getWidth(), row.audioPlayer.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // After a capture and a draw, the point at pointCount lies at the view's right edge,
        // within half a pixel.
        assertEquals(row.audioPlayer.getWidth(), row.audioPlayer.points[row.audioPlayer.pointCount].x, 0.5f);

        // A second tap on the playing row stops it and sets playingPosition back to -1.
        tap(activity, 1, R.id.btPlayMyAudio);
        assertEquals(-1, adapter.playingPosition);
        assertFalse(activity.getPlayer().mediaPlayer.isPlaying());
        assertFalse(row.audioPlayer.playing);

        tap(activity, 0, R.id.btPlayMyAudio);
        assertEquals(0, adapter.playingPosition);
        // The songs play on the screen's one player; no other is left unreleased.
        for (android.media.MediaPlayer player : made) {
            if (player != activity.getPlayer().mediaPlayer) {
                // Any other created player must have been released, reaching END.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
        // Pausing the screen stops playback.
        controller.pause();
        assertFalse(activity.getPlayer().mediaPlayer.isPlaying());
    }

    @Test
    public void renamesSharesAndDeletesASong() throws Exception {
        File first = song("first.m4a", 1, 2_000_000L);
        File second = song("second.m4a", 1, 1_000_000L);
        MySongsActivity activity = open(true).get();

        tap(activity, 0, R.id.fileNameText);
        androidx.appcompat.app.AlertDialog rename = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etFileName);
        // The name is typed without an extension; the file becomes renamed.m4a and keeps first
        // place in the list.
        name.setText("renamed");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(first.exists());
        assertTrue(new File(songs, "renamed.m4a").exists());
        assertEquals(List.of("renamed.m4a", "second.m4a"), rows(activity));

        tap(activity, 1, R.id.btShare);
        // Sharing goes through a chooser wrapping ACTION_SEND, whose stream URI ends with the file
        // name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("second.m4a"));

        // The tap and an idle are enough for both the file and its row to go.
        tap(activity, 1, R.id.btDelete);
        assertFalse(second.exists());
        assertEquals(List.of("renamed.m4a"), rows(activity));
    }

    @Test
    public void createVideoOpensTheVideoEditorWithTheSong() throws Exception {
        File file = song("tune.m4a", 1, 1_000_000L);
        MySongsActivity activity = open(true).get();

        tap(activity, 0, R.id.btCreateVideo);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), started.getComponent().getClassName());
        // The editor gets the song's absolute path as audioFile.
        assertEquals(file.getAbsolutePath(), started.getStringExtra("audioFile"));
    }

    /** Opens the recording dialog over the first song, records a voice and asks for the given kind of result. */
    private AudioRecordDialog recordAndMix(MySongsActivity activity, int kind, int voiceHz) throws Exception {
        // Row 0 is the song the dialog records over.
        tap(activity, 0, R.id.btAudioRecord);
        AudioRecordDialog dialog = (AudioRecordDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        MixerViewModel model = dialog.getViewModel();
        // The state holder comes from the dialog's lazy value and is cast to RecorderState to
        // reach its MediaRecorder.
        RecorderState recorder = (RecorderState) dialog.stateHolderLazy.getValue();

        dialog.binding.btRecord.performClick();
        idle();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder.recorder).getState());
        // The recorder writes to the path the view model holds, the same file ffmpeg fills below.
        assertEquals(model.audioPath.getValue(), shadowOf(recorder.recorder).getOutputPath());
        // Before that file is filled the state reads Completed. The sine lasts 1.5 s and apad pads
        // silence to 2 s, so the voice band after about 1.55 s stays quiet unless an effect
        // carries the voice on.
        assertTrue(model.playState.getValue() instanceof PlayState.Completed);
        // The host's part: what the microphone heard, a real 2 s recording at the recorder's file, voiced for 1.5 s.
        MediaHost.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=" + voiceHz + ":duration=1.5,apad=whole_dur=2",
                "-f", "wav", model.audioPath.getValue());
        return dialog;
    }

    private static void chooseAndWait(AudioRecordDialog dialog, int kind, java.util.function.BooleanSupplier done) throws Exception {
        // Next opens a choice list whose item index is the kind: 0 song, 1 ringtone, 2 video, as
        // the tests use them.
        dialog.binding.toolbar.btNext.performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(kind);
        assertTrue(AudioRecordDialog.getMerger(dialog).dialog.isShowing());
        // Polls for up to 60 s in 100 ms steps, idling the main looper each time so results posted
        // back are handled. done is asserted again afterwards, so a timeout fails the test.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Drags the volume control's slider to that fraction of its length, as a finger would. */
    private static void slide(com.s.audiomixingdemo.ui.view.VolumeControlView control, float fraction) {
        com.google.android.material.slider.Slider slider = control.binding.sliderVolume;
        View root = slider.getRootView();
        // The root is laid out at 1000 by 2000 px first, so the slider has a real size and track
        // to aim at.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        // For example, fraction 0.9 lands at 90% of the track width past the left side padding.
        // Down and up at the same point then act as a tap there.
        float x = slider.getTrackSidePadding() + fraction * slider.getTrackWidth();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static double band(File file, int hz) throws Exception {
        // 0 to 60 s covers the whole of every file these tests make.
        return band(file, hz, 0, 60);
    }

    /** Loudest level (dB) of the file in a narrow band around the frequency, over the given stretch (seconds). */
    private static double band(File file, int hz, double from, double length) throws Exception {
        // The bandpass filter, with Q 20 around hz, goes to MediaHost.volume along with the
        // stretch, asking for the maximum level.
        return MediaHost.volume(file, "max", "bandpass=f=" + hz + ":width_type=q:w=20,", from, length);
    }

    @Test
    public void recordsOverASongAndMixesItIntoASongARingtoneOrAVideo() throws Exception {
        File tune = song("tune.m4a", 3, 1_000_000L);
        // The camera is granted for the video recording screen that the last mix opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MySongsActivity activity = open(true).get();

        AudioRecordDialog dialog = recordAndMix(activity, 0, 1500);
        MixerViewModel model = dialog.getViewModel();
        // The dialog mixes over the tapped song.
        assertEquals(tune.getAbsolutePath(), model.musicFile.getValue());
        // Record pressed again pauses; play then starts playback, and play once more stops it.
        dialog.binding.btRecord.performClick();
        idle();
        assertTrue(model.playState.getValue() instanceof PlayState.Paused);
        dialog.binding.btPlay.performClick();
        idle();
        assertTrue(model.playState.getValue() instanceof PlayState.Playing);
        dialog.binding.btPlay.performClick();
        idle();
        assertTrue(model.playState.getValue() instanceof PlayState.Stopped);
        dialog.binding.switchMusic.performClick();
        // switchMusic turns the echo on, seen as a positive echo delay.
        assertTrue(model.audioFxData.getValue().echoDelay > 0);
        slide(dialog.binding.micSlider, 0.9f);
        // The slider bound as voiceSlider sets musicVolume; both levels are checked to within 0.1.
        slide(dialog.binding.voiceSlider, 0.7f);
        assertEquals(0.9f, model.audioFxData.getValue().micVolume, 0.1f);
        assertEquals(0.7f, model.audioFxData.getValue().musicVolume, 0.1f);

        // Song, with echo: the mix is saved in the songs folder and the songs screen opens.
        chooseAndWait(dialog, 0, () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The merger dialog closes and MySongsActivity is started.
        assertFalse(AudioRecordDialog.getMerger(dialog).dialog.isShowing());
        assertEquals(MySongsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File[] saved = songs.listFiles((d, n) -> n.startsWith("merged_"));
        assertEquals(1, saved.length);
        // The mix lasts the song's 3 s, not the 2 s recording, to within 0.3 s.
        assertEquals(3.0, MediaHost.duration(saved[0].getAbsolutePath()), 0.3);
        // 3000 Hz is in neither tone, so it serves as the floor. The song's 440 Hz and the voice's
        // 1500 Hz must each be more than 20 dB above it.
        double silence = band(saved[0], 3000);
        assertTrue(band(saved[0], 440) > silence + 20);
        assertTrue(band(saved[0], 1500) > silence + 20);
        // The echo sounds on after the voice: -54 dB in its band there when dry.
        assertTrue(band(saved[0], 1500, 1.55, 0.15) > -40);

        // Ringtone, with reverb: the saved mix is shared; the reverb sounds on after the voice.
        AudioRecordDialog ringtone = recordAndMix(activity, 1, 1500);
        // switchVoice turns reverb on in this fresh dialog.
        ringtone.binding.switchVoice.performClick();
        chooseAndWait(ringtone, 1, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The new mix is the merged_ file not named like the first one.
        File reverbed = songs.listFiles((d, n) -> n.startsWith("merged_") && !n.equals(saved[0].getName()))[0];
        assertTrue(band(reverbed, 1500, 1.55, 0.15) > -40);

        // Video: video recording opens with the saved mix as its audio; a new dialog starts with no effect
        // (the voice ends dry), and the progress bar of that plain mix fills.
        AudioRecordDialog plain = recordAndMix(activity, 2, 1500);
        // Kind 2 opens video recording with the mix, saved inside the songs folder, as audioFile.
        chooseAndWait(plain, 2, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoRecordActivity.class.getName(), video.getComponent().getClassName());
        String audio = video.getStringExtra("audioFile");
        assertTrue(audio.startsWith(songs.getAbsolutePath()) && new File(audio).isFile());
        // Without an effect, the band after the voice stays under -45 dB, and the progress bar has
        // passed 90.
        assertTrue(band(new File(audio), 1500, 1.55, 0.15) < -45);
        assertTrue(AudioRecordDialog.getMerger(plain).progressBar.getProgress() > 90);
    }

    @Test
    public void aRecordingFfmpegCannotReadEndsTheMixWithAnError() throws Exception {
        song("tune.m4a", 3, 1_000_000L);
        MySongsActivity activity = open(true).get();
        AudioRecordDialog dialog = recordAndMix(activity, 0, 1500);
        // The recording is replaced with text bytes so ffmpeg cannot read it.
        Files.write(new File(dialog.getViewModel().audioPath.getValue()).toPath(), "no audio".getBytes());
        // Waits for the progress dialog to close rather than for a started screen, since none
        // starts.
        chooseAndWait(dialog, 0, () -> !AudioRecordDialog.getMerger(dialog).dialog.isShowing());
        // The error is shown: ffmpeg's words on the recording it could not read.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("Recording.wav"));
        // No screen starts and no merged file is saved.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertEquals(0, songs.listFiles((d, n) -> n.startsWith("merged_")).length);
    }

    @Test
    public void theTimerCountsTheSecondsRecordedAndEndsTheRecordingAtTheSongsLength() throws Exception {
        song("tune.m4a", 3, 1_000_000L);
        AudioRecordDialog dialog = recordAndMix(open(true).get(), 0, 1500);
        RecorderState recorder = (RecorderState) dialog.stateHolderLazy.getValue();
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 1.5 s is recorded; then the click pauses and 2 s pass uncounted, so the timer shows
        // 00:01. After resuming, one more second makes 2.5 s, shown truncated as 00:02.
        looper.idleFor(java.time.Duration.ofMillis(1500));
        dialog.binding.btRecord.performClick();
        looper.idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("00:01", dialog.binding.tvRecordingTime.getText().toString());
        dialog.binding.btRecord.performClick();
        looper.idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("00:02", dialog.binding.tvRecordingTime.getText().toString());
        assertTrue(recorder.recording);

        // One more second passes the song's 3 s: the timer shows 00:03, the recorder is no longer
        // active and Next is enabled.
        looper.idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("00:03", dialog.binding.tvRecordingTime.getText().toString());
        assertFalse(recorder.isActive());
        assertTrue(dialog.binding.toolbar.btNext.isEnabled());
    }

    @Test
    public void theMixsCancelStopsTheRunningFfmpegCommand() throws Exception {
        // A 120 s song makes the mix long enough to cancel while ffmpeg is still writing it.
        song("long.m4a", 120, 1_000_000L);
        MySongsActivity activity = open(true).get();
        AudioRecordDialog dialog = recordAndMix(activity, 0, 1500);
        // mobile-ffmpeg's list of running task ids, which empties once the cancel has stopped the
        // command.
        List<Long> running = com.arthenica.mobileffmpeg.Config.runningTasks;
        // The output folder is the parent of an output file path; any file in it means ffmpeg has
        // begun writing.
        File output = FileUtils.getOutputFile(app, "x").getParentFile();
        // Cancelled while ffmpeg writes the mix of the song with the voice.
        chooseAndWait(dialog, 0, () -> output.list().length > 0);
        AlertDialog progress = AudioRecordDialog.getMerger(dialog).dialog;
        progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Waits up to 10 s for the running list to empty, then 500 ms more and an idle, so the
        // cancel's callbacks on the main looper are handled.
        for (long end = System.currentTimeMillis() + 10_000; !running.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        Thread.sleep(500);
        idle();
        assertFalse(progress.isShowing());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        // That mix stopped part way, and no further step ran.
        File[] made = output.listFiles();
        // Only the part-written mixed_ file exists, shorter than 100 s of the 120 s song, so no
        // step after the mix ran.
        assertEquals(1, made.length);
        assertTrue(made[0].getName().startsWith("mixed_") && MediaHost.duration(made[0].getAbsolutePath()) < 100);
    }
}
