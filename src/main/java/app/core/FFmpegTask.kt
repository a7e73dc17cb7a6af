package app.core

import java.io.File

/** One FFmpeg command (a string, or an argument array when set) and the file it writes. */
class FFmpegTask(val outputFile: File, val command: String) {
    var commands: Array<String>? = null
}
