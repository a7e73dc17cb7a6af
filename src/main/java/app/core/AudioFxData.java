package app.core;

/** Effects of a recording over a song: tone, echoDelay, reverbLevel, tempo and the volumes. */
public final class AudioFxData {

    public int bass;

    public int treble;

    public int echoDelay;

    public int reverbLevel;

    public float tempo = 1.0f;

    public float micVolume = 0.6f;

    public float musicVolume = 1.0f;

    public float volume = 1.0f;

    /** new AudioFxData(0, 0, 0, 7) is the default one; defaults marks the values left default. */
    public AudioFxData(int bass, int treble, int echoDelay, int defaults) {
        this.bass = bass;
        this.treble = treble;
        this.echoDelay = echoDelay;
    }
}
