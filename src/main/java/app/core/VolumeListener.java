package app.core;

/** A new volume, 0 to 1. */
public interface VolumeListener {
    void onChange(float volume);
}
