package app.core

import android.content.Context
import android.os.AsyncTask
import app.core.AppUtilsKt.logCommands

/**
 * Provides an FFmpeg based audio merge functionality
 */
abstract class AudioMerger {
    /**
     * Returns the provided [Context]
     */
    abstract val context: Context

    /**
     * Merges the commands provided by [FFmpegTask]
     */
    fun merge(mergingData: FFmpegTask, listener: app.core.ProgressListener) {
        // Splits the single command string on spaces. This array is used only when the task has no
        // prebuilt commands list.
        val commands: Array<String> =
            Regex(" ").split(mergingData.command, 0).toTypedArray()
        // A prebuilt commands array takes precedence over the split command string.
        if (mergingData.commands != null) {
            runMerge(mergingData.commands!!, mergingData, listener)
        } else {
            runMerge(commands, mergingData, listener)
        }
    }

    /**
     * Each run gets a fresh id from the shared counter and runs on the thread pool, so this
     * returns before FFmpeg finishes. Results arrive through MergeCallback.
     */
    fun runMerge(commands: Array<String>, task: FFmpegTask, listener: app.core.ProgressListener) {
        logCommands(commands)
        // Creating AsyncMergeTask and running it asynchronously
        AsyncMergeTask(
            TaskIdCounter.counter.incrementAndGet(), commands, MergeCallback(listener, task)
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Creates a new instance of [VideoCropper]
     */
    fun createSession(): VideoCropper {
        return VideoCropper(context)
    }
}
