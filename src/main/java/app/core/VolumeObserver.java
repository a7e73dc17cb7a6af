/*
 * On each content change, recomputes the music stream volume as a fraction from 0 to 1. When it
 * differs from the last value, it stores it in the shared volume state and pushes it to every
 * active tracked item.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeState volumeState;
    /**
     * Starts at 0, so the first change seen at a nonzero volume is dispatched.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, ObserverOwner owner, VolumeState volumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeState = volumeState;
    }

    public final float getVolumeLevel() {
        float f;
        int streamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A zero or negative maximum or current volume gives 0, which also avoids dividing by
        // zero.
        if (streamMaxVolume <= 0 || streamVolume <= 0) {
            f = 0.0f;
        } else {
            // For example, volume 7 of maximum 15 gives about 0.467; any value above 1 is capped
            // at 1 below.
            f = (float) streamVolume / streamMaxVolume;
            if (f > 1.0f) {
                return 1.0f;
            }
        }
        return f;
    }

    public final void dispatchVolume() {
        float f = this.lastVolume;
        VolumeState volumeState = this.volumeState;
        volumeState.deviceVolume = f;
        // The registry is filled in lazily with the global instance on the first dispatch.
        if (volumeState.registry == null) {
            volumeState.registry = ItemRegistry.instance;
        }
        for (TrackedItem item : volumeState.registry.getActiveItems()) {
            item.statePublisher.setDeviceVolume(f);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volumeLevel = getVolumeLevel();
        // Compares floats exactly; a change that leaves the level the same dispatches nothing.
        if (volumeLevel != this.lastVolume) {
            this.lastVolume = volumeLevel;
            dispatchVolume();
        }
    }
}
