/*
 * Seconds are turned into milliseconds before formatTime sees them, so a value of 75 is passed as
 * 75000.
 */
package app.core;

import androidx.lifecycle.Observer;

/** Shows the recording dialog's timer, in seconds, as mm:ss. */
public final class RecordingTimerObserver<T> implements Observer<Integer> {
    public final AudioRecordDialog dialog;

    public RecordingTimerObserver(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Integer seconds) {
        // A null value leaves the shown time as it was.
        if (seconds != null) {
            AudioRecordDialog.getBinding(dialog).tvRecordingTime.setText(FileUtils.formatTime(seconds * 1000L));
        }
    }
}
