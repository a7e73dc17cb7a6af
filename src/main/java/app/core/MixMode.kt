package app.core

/** The steps of the effect chain run over a recording: echo, reverb, merge with the song, cover art. */
sealed class MixMode {
    object Echo : MixMode()
    object Reverb : MixMode()
    object Merge : MixMode()
    object Cover : MixMode()
}
