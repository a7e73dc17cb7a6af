/*
 * Routes a dialog button tap to one of two behaviours, chosen by what sits in the callbacks field.
 * An AudioRecordDialog there makes the type drive recording, preview playback or closing through
 * the dialog's recorder and view model. Otherwise the type picks one of four DialogActions
 * callbacks, and the AppDialog is then dismissed.
 */
package app.core;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final Object callbacks;
    public final Object dialog;
    public final int type;

    /**
     * The type must be 0 to 3; callbacks must be a DialogActions and dialog an AppDialog, or the
     * casts in onClick fail.
     */
    public DialogClickListener(int type, Object callbacks, Object dialog) {
        this.type = type;
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    /** The recording dialog's buttons: 0 record or pause, 1 play or stop the playback, 2 close. */
    public DialogClickListener(int type, AudioRecordDialog dialog) {
        // The recording dialog is stored in the callbacks slot, and onClick tests that slot to
        // choose the recording path.
        this(type, dialog, null);
    }

    @Override
    public final void onClick(View view) {
        if (this.callbacks instanceof AudioRecordDialog) {
            onRecordDialogClick((AudioRecordDialog) this.callbacks);
            return;
        }
        // Each branch runs its callback before dismissing, so the callback runs while the dialog
        // is still shown.
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        // Any type other than 0 to 3 throws a NullPointerException here.
                        throw null;
                    } else {
                        ((DialogActions) this.callbacks).onFourthClick();
                        ((AppDialog) this.dialog).dismiss();
                        return;
                    }
                } else {
                    ((DialogActions) this.callbacks).onThirdClick();
                    ((AppDialog) this.dialog).dismiss();
                    return;
                }
            } else {
                ((DialogActions) this.callbacks).onSecondClick();
                ((AppDialog) this.dialog).dismiss();
                return;
            }
        } else {
            ((DialogActions) this.callbacks).onFirstClick();
            ((AppDialog) this.dialog).dismiss();
            return;
        }
    }

    private void onRecordDialogClick(AudioRecordDialog dialog) {
        RecorderState recorder = (RecorderState) dialog.stateHolderLazy.getValue();
        MixerViewModel viewModel = dialog.getViewModel();
        // Type 0 toggles. A running recording pauses; otherwise a paused one resumes, and an idle
        // recorder starts fresh at the view model's audio path with the timer reset to 0.
        if (type == 0) {
            if (recorder.recording) {
                recorder.pause();
                // The pending tick would count a second that is not recorded.
                dialog.handler.removeCallbacks(dialog.timerTick);
                viewModel.playState.setValue(core.PlayState.Paused.INSTANCE);
            } else {
                if (recorder.paused) {
                    recorder.resume();
                } else {
                    viewModel.recordingTimer.setValue(0);
                    recorder.start(viewModel.audioPath.getValue());
                }
                // Completed runs the waveform and plays the song along with the voice.
                viewModel.playState.setValue(core.PlayState.Completed.INSTANCE);
            }
        } else if (type == 1) {
            // While playing, a tap only switches the state to Stopped. Playback starts only if a
            // regular file exists at the audio path, and then the recorder stops, the timer resets
            // and the tick is rescheduled.
            if (viewModel.playState.getValue() instanceof core.PlayState.Playing) {
                viewModel.playState.setValue(core.PlayState.Stopped.INSTANCE);
            } else if (new java.io.File(String.valueOf(viewModel.audioPath.getValue())).isFile()) {
                recorder.stop();
                viewModel.recordingTimer.setValue(0);
                viewModel.playState.setValue(core.PlayState.Playing.INSTANCE);
                AudioRecordDialog.scheduleTick(dialog);
            }
        } else {
            // Any other type stops the recorder before closing the dialog.
            recorder.stop();
            dialog.dismissSafely(false, false);
        }
    }
}
