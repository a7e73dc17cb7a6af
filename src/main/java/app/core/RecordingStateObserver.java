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
 * which of Next, Record/Pause and Play are enabled, then starts or stops the players. The field
 * named binding holds the dialog itself, not a view binding.
 */
public final class RecordingStateObserver<T> implements Observer {

    public final AudioRecordDialog binding;

    public RecordingStateObserver(AudioRecordDialog dialog) {
        this.binding = dialog;
    }

    @Override
    public void onChanged(Object state) {
        // The cast is unchecked, so a value that is not a PlayState throws ClassCastException. A
        // state that matches no branch leaves the UI unchanged.
        PlayState playState = (PlayState) state;
        // Idle: only Record/Pause is enabled, and Next and Play stay off.
        if (playState instanceof PlayState.Idle) {
            TextView textView = AudioRecordDialog.getBinding(this.binding).tvAudio;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAudio");
            textView.setText(this.binding.getString(R.string.lbl_audio_status_start_recording));
            AudioRecordDialog.getBinding(this.binding).tvTime.setText(this.binding.getString(R.string.lbl_default_time));
            MaterialButton materialButton = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btRecordPause");
            Drawable drawable = this.binding.requireContext().getDrawable(R.drawable.ic_record_2);
            materialButton.setIcon(drawable);
            Button button = AudioRecordDialog.getBinding(this.binding).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(button, "binding.toolbar.btNext");
            button.setEnabled(false);
            Button button2 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(button2, "binding.btRecordPause");
            button2.setEnabled(true);
            Button button3 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(button3, "binding.btPlay");
            button3.setEnabled(false);
        } else if (playState instanceof PlayState.Completed) {
            TextView textView3 = AudioRecordDialog.getBinding(this.binding).tvAudio;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvAudio");
            textView3.setText(this.binding.getString(R.string.lbl_audio_status_recording_complete));
            this.binding.getViewModel().elapsed.setValue(0);
            MaterialButton materialButton2 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.btRecordPause");
            Drawable drawable2 = this.binding.requireContext().getDrawable(R.drawable.ic_stop);
            materialButton2.setIcon(drawable2);
            Button button4 = AudioRecordDialog.getBinding(this.binding).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(button4, "binding.toolbar.btNext");
            button4.setEnabled(false);
            Button button5 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(button5, "binding.btRecordPause");
            button5.setEnabled(true);
            Button button6 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(button6, "binding.btPlay");
            button6.setEnabled(false);
            WaveformHolder contextHelper2 = (WaveformHolder) this.binding.contextHelperLazy.getValue();
            Object filePath = this.binding.getViewModel().recordedFile.getValue();
            // recordedFile must be set before Completed is posted. A null throws here, before the
            // waveform task is touched.
            Intrinsics.checkNotNull(filePath);
            contextHelper2.filePath = (String) filePath;
            startWaveform:
            {
                // An AsyncTask can execute only once. A FINISHED task, or a cancelled one still
                // PENDING, is replaced with a new one first. A RUNNING task is left as it is and
                // not executed again.
                switch (contextHelper2.task.getStatus()) {
                    case PENDING:
                        if (contextHelper2.task.isCancelled()) {
                            contextHelper2.task = new WaveformHolder.WaveformTask(contextHelper2.owner, null);
                            break;
                        }
                        break;
                    case RUNNING:
                        // Already running: the task is not started again.
                        break startWaveform;
                    case FINISHED:
                        contextHelper2.task = new WaveformHolder.WaveformTask(contextHelper2.owner, null);
                        break;
                }
                // The task gets the recorded file as its only argument.
                File[] fileArr = new File[1];
                String str = contextHelper2.filePath;
                fileArr[0] = new File(str);
                ((AsyncTask) contextHelper2.task).execute((Object[]) fileArr);
            }
            // This sits outside the labelled block, so the tick and music playback start even when
            // the waveform task was already running.
            AudioRecordDialog.scheduleTick(this.binding);
            AudioRecordDialog contextHelper3 = this.binding;
            VideoPlayer player = AudioRecordDialog.getPlayer(contextHelper3);
            // musicFile must be non-null. Otherwise this throws after the waveform has already
            // started.
            Object filePath2 = this.binding.getViewModel().musicFile.getValue();
            Intrinsics.checkNotNull(filePath2);
            Intrinsics.checkNotNullExpressionValue(filePath2, "viewModel.musicFile.value!!");
            player.play((String) filePath2);
        } else if (playState instanceof PlayState.Recording || Intrinsics.areEqual(playState, PlayState.Paused.INSTANCE)) {
            TextView textView4 = AudioRecordDialog.getBinding(this.binding).tvAudio;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvAudio");
            textView4.setText(this.binding.getString(R.string.lbl_audio_status_recording));
            MaterialButton materialButton3 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.btRecordPause");
            Drawable drawable3 = this.binding.requireContext().getDrawable(R.drawable.ic_record_2);
            materialButton3.setIcon(drawable3);
            Button button7 = AudioRecordDialog.getBinding(this.binding).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(button7, "binding.toolbar.btNext");
            button7.setEnabled(true);
            Button button8 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(button8, "binding.btRecordPause");
            button8.setEnabled(true);
            Button button9 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(button9, "binding.btPlay");
            button9.setEnabled(true);
            ((WaveformHolder) this.binding.contextHelperLazy.getValue()).task.cancel(false);
            AudioRecordDialog.getPlayer(this.binding).stop();
            // Only Recording, not Paused, sets the media kind to audio.
            if (Intrinsics.areEqual(playState, PlayState.Recording.INSTANCE)) {
                this.binding.getViewModel().mediaKind.setValue(MediaKind.Audio.INSTANCE);
            }
        } else if (playState instanceof PlayState.Playing) {
            Button button10 = AudioRecordDialog.getBinding(this.binding).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(button10, "binding.toolbar.btNext");
            button10.setEnabled(false);
            Button button11 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(button11, "binding.btRecordPause");
            button11.setEnabled(false);
            Button button12 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(button12, "binding.btPlay");
            button12.setEnabled(true);
            MaterialButton materialButton4 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.btPlay");
            Drawable drawable4 = this.binding.requireContext().getDrawable(R.drawable.ic_stop);
            materialButton4.setIcon(drawable4);
            AudioFxData value = this.binding.getViewModel().audioFx.getValue();
            // With no audio effects set, the recorder plays at full volume 1.0.
            float f = value != null ? value.volume : 1.0F;
            this.binding.getRecorder().setVolume(f);
            VideoPlayer player2 = this.binding.getRecorder();
            // mergedFile must be set before Playing. A null throws after the volume has already
            // been applied.
            Object filePath3 = this.binding.getViewModel().mergedFile.getValue();
            Intrinsics.checkNotNull(filePath3);
            Intrinsics.checkNotNullExpressionValue(filePath3, "viewModel.mergedFile.value!!");
            player2.play((String) filePath3);
            this.binding.getRecorder().setEventListener(new PlaybackListener(this));
            VideoPlayer player3 = AudioRecordDialog.getPlayer(this.binding);
            Object filePath4 = this.binding.getViewModel().musicFile.getValue();
            Intrinsics.checkNotNull(filePath4);
            Intrinsics.checkNotNullExpressionValue(filePath4, "viewModel.musicFile.value!!");
            player3.play((String) filePath4);
        } else if (playState instanceof PlayState.Stopped) {
            Button button13 = AudioRecordDialog.getBinding(this.binding).toolbar.btNext;
            Intrinsics.checkNotNullExpressionValue(button13, "binding.toolbar.btNext");
            button13.setEnabled(true);
            Button button14 = AudioRecordDialog.getBinding(this.binding).btRecordPause;
            Intrinsics.checkNotNullExpressionValue(button14, "binding.btRecordPause");
            button14.setEnabled(true);
            Button button15 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(button15, "binding.btPlay");
            button15.setEnabled(true);
            MaterialButton materialButton5 = AudioRecordDialog.getBinding(this.binding).btPlay;
            Intrinsics.checkNotNullExpressionValue(materialButton5, "binding.btPlay");
            Drawable drawable5 = this.binding.requireContext().getDrawable(R.drawable.ic_play);
            materialButton5.setIcon(drawable5);
            this.binding.getRecorder().stop();
            AudioRecordDialog.getPlayer(this.binding).stop();
        }
    }

}
