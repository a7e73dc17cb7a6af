package app

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import app.core.AudioSampleData
import app.core.FileUtils
import app.core.HandleVideoImportSuspend
import app.core.UnitValue
import app.core.VideoCropper
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.exoplayer2.MediaItem
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity
import com.xssmusic.audio.video.mixer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.ceil
import kotlin.math.min

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** The editor's working folder: copies of picked files and cut clips, cleared when the editor closes. */
fun getRootFolder(context: Context): File = FileUtils.getAppFolder(context, "Video")

/** The file's name with each character that a command line or a file system may trip on replaced by "_". */
fun getValidFileName(path: String): String = File(path).name.replace(Regex("[^A-Za-z0-9._-]"), "_")

/** Length of a video in seconds, 0 when unknown. */
fun getVideoDuration(context: Context, path: String): Float = FileUtils.getDuration(context, path) / 1000f

/** A path for a picked file: a file URI's own path, or a copy of a content URI's data in the working folder. */
fun getPathFromUri(context: Context, uri: Uri): String {
    if (uri.scheme == null || uri.scheme == "file") {
        return uri.path ?: ""
    }
    var name = uri.lastPathSegment ?: "picked"
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
    }
    val copy = File(getRootFolder(context), getValidFileName(name))
    return try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        } ?: return ""
        copy.absolutePath
    } catch (e: Exception) {
        ""
    }
}

/** An audio path FFmpeg can take as one argument: one with a space is copied into the working folder. */
fun prepareAudioPath(context: Context, path: String): String {
    if (!path.contains(" ")) {
        return path
    }
    val copy = File(getRootFolder(context), getValidFileName(path))
    File(path).copyTo(copy, true)
    return copy.absolutePath
}

/** The empty cells of a timeline row: one per interval of the whole length, each with its start. */
fun createTrackItems(totalSeconds: Int, interval: Float): ArrayList<AudioSampleData> {
    val items = ArrayList<AudioSampleData>()
    val count = ceil(totalSeconds / interval).toInt()
    for (index in 0 until count) {
        items.add(AudioSampleData().apply { startTime = index * interval })
    }
    return items
}

fun clearTempFiles(context: Context) {
    getRootFolder(context).listFiles()?.forEach { it.deleteRecursively() }
}

/** Fills the video row's cells with the clip, on the main thread. */
suspend fun handleVideoImport(activity: VideoEditorActivity, path: String) {
    withContext(Dispatchers.Main) {
        HandleVideoImportSuspend(activity, path, null).invokeSuspend(UnitValue.INSTANCE)
    }
}

/**
 * Cuts a clip longer than the timeline to the timeline's length, reporting progress to the editor's
 * progress dialog; the cut clip then goes onto the timeline as an edit.
 */
suspend fun importLongVideo(activity: VideoEditorActivity, path: String) {
    val listener = activity.dialogHelper.listener
    activity.viewModel.exportType.value = ExportType.EDIT
    val length = activity.resources.getInteger(R.integer.tracker_time)
    val task = VideoCropper(activity).createCroppedClip(path, false, length.toFloat())
    Config.enableStatisticsCallback { listener.onProgress(min(100f, it.time / (length * 10f))) }
    val returnCode = withContext(Dispatchers.IO) { FFmpeg.execute(task.command) }
    Config.enableStatisticsCallback(null)
    when (returnCode) {
        Config.RETURN_CODE_SUCCESS -> listener.onFinish(task.outputFile.absolutePath)
        Config.RETURN_CODE_CANCEL -> {}
        else -> listener.onFailure(Config.getLastCommandOutput())
    }
}

/** Loads the timeline's video into the preview player and its audio into the audio player as they change. */
fun observeMediaEvents(activity: VideoEditorActivity) {
    activity.viewModel.pendingMedia.observe(activity) { path ->
        activity.selectorPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        activity.selectorPlayer.prepare()
    }
    activity.viewModel.audioPath.observe(activity) { path ->
        activity.defaultPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        activity.defaultPlayer.prepare()
    }
}
