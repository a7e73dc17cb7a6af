package app.core;

/** The music slider: the song's volume in the playback and the mix. */
public final class MusicVolumeListener implements VolumeChangeListener {
    public final AudioRecordDialog dialog;

    public MusicVolumeListener(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVolumeChanged(float volume) {
        AudioFxData fx = dialog.getViewModel().audioFxData.getValue();
        if (fx != null) {
            fx.musicVolume = volume;
            dialog.getViewModel().audioFxData.setValue(fx);
        }
    }
}
