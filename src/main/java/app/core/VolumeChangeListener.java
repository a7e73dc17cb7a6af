package app.core;

/** Told the volume, a fraction from 0 to 1, that the user set. */
public interface VolumeChangeListener {
    void onVolumeChanged(float volume);
}
