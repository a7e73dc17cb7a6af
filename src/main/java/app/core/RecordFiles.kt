package app.core

import android.content.Context
import java.io.File

/** A file of that name in the app's folder of recordings not yet exported. */
fun getTempVideoFile(context: Context, fileName: String): File =
    File(FileUtils.getAppFolder(context, "TempVideo"), fileName)

fun getFileTimestamp(): String = FileUtils.timestamp()

/** Length of a media file in seconds, 0 when unknown. */
fun getAudioDuration(context: Context, path: String): Float = FileUtils.getDuration(context, path) / 1000f

/** Logs the string through the app's logger where no screen is at hand. */
val String.log: Unit
    get() = AppLog.log(this)
