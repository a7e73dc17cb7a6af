package app.core

/** Stage of an export after the per-track mixes: merge the tracks, crop, add the cover, done. */
sealed class MixState {
    class MergeStage : MixState()
    class CropStage : MixState()
    class DownloadStage : MixState()
    class DoneStage : MixState()
}
