package app.core;

import androidx.lifecycle.Observer;

/** Applies the dialog's volumes: the voice to the recording's player, the music to the song's. */
public final class AudioFxObserver<T> implements Observer<AudioFxData> {
    public final AudioRecordDialog dialog;

    public AudioFxObserver(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(AudioFxData fx) {
        if (fx != null) {
            dialog.getRecorder().setVolume(fx.volume);
            AudioRecordDialog.getPlayer(dialog).setVolume(fx.musicVolume);
        }
    }
}
