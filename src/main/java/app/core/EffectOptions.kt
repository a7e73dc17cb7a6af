package app.core

/** Which steps a mix runs, and where the recording starts in the song (seconds). */
class EffectOptions(
    @JvmField val speedChanged: Boolean,
    @JvmField val pitchChanged: Boolean,
    @JvmField val echoEnabled: Boolean,
    @JvmField val reverbEnabled: Boolean,
    @JvmField val offset: Float
)
