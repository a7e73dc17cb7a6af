package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import core.ClientHolder
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads a sample (or a pack's cover) with the app's HTTP client into a local file and hands
 * the file on, on the main thread: execute and start end in merger.onSuccess, download in
 * merger.mergeWithOutput, a failure in merger.onFailure. processCallback, when given, hears
 * onStart when a download begins and onFinish when it ends.
 */
class ClipMixTask(private val processCallback: AudioProcessCallback?, val merger: AudioProcessCallback) {

    var isDownloading = false

    /** A sample of the pack, kept in the cache under the pack's name; downloaded only once. */
    fun execute(context: Context, audioPack: AudioPack, path: String) {
        val file = FileUtils.cacheFile(context, safeFileName("${audioPack.folderPack}_${getFileNameFromUrl(path)}"))
        if (file.exists()) {
            merger.onSuccess(file)
        } else {
            fetch(path, file) { merger.onSuccess(it) }
        }
    }

    fun start(url: String, target: File) = fetch(url, target) { merger.onSuccess(it) }

    fun download(url: String, target: File) = fetch(url, target) { merger.mergeWithOutput(it) }

    private fun fetch(url: String, target: File, done: (File) -> Unit) {
        isDownloading = true
        processCallback?.onStart()
        val main = Handler(Looper.getMainLooper())
        val request = Request.Builder().url(url).build()
        ClientHolder.Holder.INSTANCE.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AppLog.tag("ClipMixTask").log("Download failed: $url $e")
                main.post { finish(null, done) }
            }

            override fun onResponse(call: Call, response: Response) {
                val saved = response.use { save(it, target) }
                main.post { finish(if (saved) target else null, done) }
            }
        })
    }

    // Written to a part file first, so a broken download is never taken for a finished one.
    private fun save(response: Response, target: File): Boolean {
        val body = response.body()
        if (!response.isSuccessful || body == null) return false
        return try {
            target.absoluteFile.parentFile?.mkdirs()
            val part = File(target.absolutePath + ".part")
            part.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
            part.renameTo(target)
        } catch (e: IOException) {
            false
        }
    }

    private fun finish(file: File?, done: (File) -> Unit) {
        isDownloading = false
        processCallback?.onFinish()
        if (file != null) done(file) else merger.onFailure()
    }
}
