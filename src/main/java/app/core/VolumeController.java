/*
 * Holds a mute flag and a volume level read under the instance lock, plus a static helper giving
 * the music stream's current volume as a fraction of its maximum.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {

    public boolean muted = false;
    public float volume = 1f;

    /**
     * Returns 0 when the audio service is missing or the maximum is 0; otherwise, for example, 7
     * of 15 gives about 0.467.
     */
    public static float getSystemVolumeRatio(Context context) {
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioService == null) {
            return 0;
        }
        int maxVol = audioService.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVol = audioService.getStreamVolume(AudioManager.STREAM_MUSIC);
        return maxVol == 0 ? 0 : (float) curVol / maxVol;
    }

    public final synchronized boolean isMuted() {
        return muted;
    }

    public final float getVolume() {
        synchronized (this) {
            // A negative volume falls back to full volume.
            return volume >= 0 ? volume : 1f;
        }
    }
}
