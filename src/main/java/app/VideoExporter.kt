package app

import com.arthenica.mobileffmpeg.FFmpeg

/** Exports the editor's composition; its FFmpeg run reports to the listener. */
class VideoExporter(val listener: VideoEditorExportListener) {
    interface VideoEditorExportListener {
        fun onStart()
        fun onProgress(progress: Double)
        fun onFile(filePath: String)
    }

    fun cancel() {
        FFmpeg.cancel()
    }
}
