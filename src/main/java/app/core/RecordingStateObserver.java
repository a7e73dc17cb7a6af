/*
 * Drives the audio-recording dialog's controls and players from PlayState changes. onChanged
 * reaches everything through the dialog: its binding for views, its view model for file paths,
 * elapsed time, effects and media kind, a waveform holder, and two VideoPlayer objects, one from
 * getPlayer for the music file and one from getRecorder for the merged file. Completing a
 * recording starts waveform extraction and music playback, while recording, pausing and stopping
 * halt playback. States other than Idle, Completed, Recording, Paused, Playing and Stopped, and
 * null, change nothing.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

import java.io.File;

import core.PlayState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the recording PlayState. Each state sets the status text, the Record/Pause icon and
 * which of Next, Record/Pause and Play are enabled, then starts or stops the players.
 */
public final class RecordingStateObserver<T> implements Observer {

    /**
     * Every branch reaches views, view model and players through this dialog and calls
     * requireContext() on it.
     */
    public final AudioRecordDialog dialog;

    public RecordingStateObserver(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object state) {
        // The raw Observer passes Object; anything that is not a PlayState throws
        // ClassCastException here, while null falls through every branch.
        PlayState playState = (PlayState) state;
        // Idle resets the time label and enables only Record/Pause; Next and Play stay off.
        if (playState instanceof PlayState.Idle) {
            TextView statusView = AudioRecordDialog.getBinding(this.dialog).tvAudio;
            Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvAudio");
            statusView.setText(this.dialog.getString(R.string.lbl_audio_status_start_recording));
            AudioRecordDialog.getBinding(this.dialog).tvTime.setText(this.dialog.getString(R.string.lbl_default_time));
            MaterialButton recordPauseIconButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseIconButton, "binding.btRecordPause");
            Drawable drawable = this.dialog.requireContext().getDrawable(R.drawable.ic_record_2);
            recordPauseIconButton.setIcon(drawable);
            Button nextButton = AudioRecordDialog.getBinding(this.dialog).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.toolbar.btNext");
            nextButton.setEnabled(false);
            Button recordPauseButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseButton, "binding.btRecordPause");
            recordPauseButton.setEnabled(true);
            Button playButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playButton, "binding.btPlay");
            playButton.setEnabled(false);
        } else if (playState instanceof PlayState.Completed) {
            TextView statusView = AudioRecordDialog.getBinding(this.dialog).tvAudio;
            Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvAudio");
            statusView.setText(this.dialog.getString(R.string.lbl_audio_status_recording_complete));
            // Elapsed time goes back to 0 when a recording completes.
            this.dialog.getViewModel().elapsed.setValue(0);
            MaterialButton recordPauseIconButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseIconButton, "binding.btRecordPause");
            // Record/Pause shows the stop icon here, unlike Idle and Recording, which show the
            // record icon.
            Drawable drawable = this.dialog.requireContext().getDrawable(R.drawable.ic_stop);
            recordPauseIconButton.setIcon(drawable);
            Button nextButton = AudioRecordDialog.getBinding(this.dialog).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.toolbar.btNext");
            nextButton.setEnabled(false);
            Button recordPauseButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseButton, "binding.btRecordPause");
            recordPauseButton.setEnabled(true);
            Button playButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playButton, "binding.btPlay");
            playButton.setEnabled(false);
            // The recorded file path must already be set; checkNotNull throws a
            // NullPointerException if it is null.
            WaveformHolder waveform = (WaveformHolder) this.dialog.contextHelperLazy.getValue();
            Object filePath = this.dialog.getViewModel().recordedFile.getValue();
            Intrinsics.checkNotNull(filePath);
            waveform.filePath = (String) filePath;
            // An AsyncTask can be executed only once, so a finished task is replaced before
            // starting; a running task is left alone and no second extraction starts.
            startWaveform:
            {
                switch (waveform.task.getStatus()) {
                    case PENDING:
                        // A pending task that was cancelled is replaced too; an uncancelled
                        // pending one is reused as is.
                        if (waveform.task.isCancelled()) {
                            waveform.task = new WaveformHolder.WaveformTask(waveform.owner, null);
                            break;
                        }
                        break;
                    case RUNNING:
                        // Already running: the task is not started again.
                        break startWaveform;
                    case FINISHED:
                        waveform.task = new WaveformHolder.WaveformTask(waveform.owner, null);
                        break;
                }
                // The path is read back from the holder after being set above, so the task gets
                // the file just recorded as its only argument.
                File[] fileArr = new File[1];
                String path = waveform.filePath;
                fileArr[0] = new File(path);
                ((AsyncTask) waveform.task).execute((Object[]) fileArr);
            }
            // Whether or not extraction started, the dialog's tick is scheduled and the music file
            // is played; musicFile must be non-null or the check throws.
            AudioRecordDialog.scheduleTick(this.dialog);
            VideoPlayer player = AudioRecordDialog.getPlayer(this.dialog);
            Object musicFile = this.dialog.getViewModel().musicFile.getValue();
            Intrinsics.checkNotNull(musicFile);
            Intrinsics.checkNotNullExpressionValue(musicFile, "viewModel.musicFile.value!!");
            player.play((String) musicFile);
        } else if (playState instanceof PlayState.Recording || Intrinsics.areEqual(playState, PlayState.Paused.INSTANCE)) {
            // Recording and Paused share this branch: Recording is matched by type, Paused only by
            // equality with its singleton.
            TextView statusView = AudioRecordDialog.getBinding(this.dialog).tvAudio;
            Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvAudio");
            statusView.setText(this.dialog.getString(R.string.lbl_audio_status_recording));
            MaterialButton recordPauseIconButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseIconButton, "binding.btRecordPause");
            Drawable drawable = this.dialog.requireContext().getDrawable(R.drawable.ic_record_2);
            recordPauseIconButton.setIcon(drawable);
            Button nextButton = AudioRecordDialog.getBinding(this.dialog).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.toolbar.btNext");
            // All three buttons are enabled while recording or paused.
            nextButton.setEnabled(true);
            Button recordPauseButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseButton, "binding.btRecordPause");
            recordPauseButton.setEnabled(true);
            Button playButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playButton, "binding.btPlay");
            playButton.setEnabled(true);
            ((WaveformHolder) this.dialog.contextHelperLazy.getValue()).task.cancel(false);
            // Music playback stops in both states.
            AudioRecordDialog.getPlayer(this.dialog).stop();
            // Only the Recording singleton marks the media kind as audio; Paused leaves it
            // unchanged.
            if (Intrinsics.areEqual(playState, PlayState.Recording.INSTANCE)) {
                this.dialog.getViewModel().mediaKind.setValue(MediaKind.Audio.INSTANCE);
            }
        } else if (playState instanceof PlayState.Playing) {
            // Playing locks Next and Record/Pause and turns Play into a stop button, leaving the
            // status text as it was.
            Button nextButton = AudioRecordDialog.getBinding(this.dialog).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.toolbar.btNext");
            nextButton.setEnabled(false);
            Button recordPauseButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseButton, "binding.btRecordPause");
            recordPauseButton.setEnabled(false);
            Button playButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playButton, "binding.btPlay");
            playButton.setEnabled(true);
            MaterialButton playIconButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playIconButton, "binding.btPlay");
            Drawable drawable = this.dialog.requireContext().getDrawable(R.drawable.ic_stop);
            playIconButton.setIcon(drawable);
            AudioFxData value = this.dialog.getViewModel().audioFx.getValue();
            // Without audio effects data the recorder plays at full volume 1.0; otherwise their
            // volume is applied before playback starts.
            float volume = value != null ? value.volume : 1.0F;
            this.dialog.getRecorder().setVolume(volume);
            VideoPlayer recorder = this.dialog.getRecorder();
            Object mergedFile = this.dialog.getViewModel().mergedFile.getValue();
            Intrinsics.checkNotNull(mergedFile);
            Intrinsics.checkNotNullExpressionValue(mergedFile, "viewModel.mergedFile.value!!");
            recorder.play((String) mergedFile);
            // The playback listener, wrapping this observer, is attached after play() has been
            // called.
            this.dialog.getRecorder().setEventListener(new PlaybackListener(this));
            // The music file plays alongside the merged file, and both paths must be non-null.
            VideoPlayer player = AudioRecordDialog.getPlayer(this.dialog);
            Object musicFile = this.dialog.getViewModel().musicFile.getValue();
            Intrinsics.checkNotNull(musicFile);
            Intrinsics.checkNotNullExpressionValue(musicFile, "viewModel.musicFile.value!!");
            player.play((String) musicFile);
        } else if (playState instanceof PlayState.Stopped) {
            // Stopped re-enables all three buttons, restores the play icon and stops both players;
            // the status text is left unchanged.
            Button nextButton = AudioRecordDialog.getBinding(this.dialog).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.toolbar.btNext");
            nextButton.setEnabled(true);
            Button recordPauseButton = AudioRecordDialog.getBinding(this.dialog).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(recordPauseButton, "binding.btRecordPause");
            recordPauseButton.setEnabled(true);
            Button playButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playButton, "binding.btPlay");
            playButton.setEnabled(true);
            MaterialButton playIconButton = AudioRecordDialog.getBinding(this.dialog).btPlay;
            Intrinsics.checkNotNullExpressionValue(playIconButton, "binding.btPlay");
            Drawable drawable = this.dialog.requireContext().getDrawable(R.drawable.ic_play);
            playIconButton.setIcon(drawable);
            this.dialog.getRecorder().stop();
            AudioRecordDialog.getPlayer(this.dialog).stop();
        }
    }

}
