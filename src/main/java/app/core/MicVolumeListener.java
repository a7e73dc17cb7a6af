package app.core;

/** The voice slider: the recording's volume in the playback and the mix. */
public final class MicVolumeListener implements VolumeChangeListener {
    public final AudioRecordDialog dialog;

    public MicVolumeListener(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVolumeChanged(float volume) {
        AudioFxData fx = dialog.getViewModel().audioFxData.getValue();
        if (fx != null) {
            fx.micVolume = volume;
            fx.volume = volume;
            dialog.getViewModel().audioFxData.setValue(fx);
        }
    }
}
