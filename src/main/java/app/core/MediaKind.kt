package app.core

/** What a mix is asked for: the result kinds (song, ringtone, video) and the recording styles. */
sealed class MediaKind {
    object Unset : MediaKind()
    object None : MediaKind()
    object Audio : MediaKind()
    object Song : MediaKind()
    object Ringtone : MediaKind()
    object Video : MediaKind()
    object Plain : MediaKind()
    object Raw : MediaKind()
    object Tuned : MediaKind()
    object Shifted : MediaKind()
    object Styled : MediaKind()
}
