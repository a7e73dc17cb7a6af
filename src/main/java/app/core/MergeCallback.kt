/*
 * Maps an FFmpeg return code to the listener: success reports the task's output path, failure
 * reports the last command output, and cancellation only logs.
 */
package app.core

import android.util.Log
import com.arthenica.mobileffmpeg.Config

internal class MergeCallback(private val listener: app.core.ProgressListener, private val task: FFmpegTask) : CommandCallback {
    override fun onComplete(id: Long, rc: Int) {
        if (rc == Config.RETURN_CODE_SUCCESS) {
            AppLog.logger.info("Command execution completed successfully.")
            listener.onSuccess(task.outputFile.absolutePath)
        } else if (rc == Config.RETURN_CODE_CANCEL) {
            AppLog.logger.info("Command execution cancelled by user.")
        } else {
            AppLog.logger.info(
                String.format(
                    "Command execution failed with rc=%d and the output below.",
                    rc
                )
            )
            Config.printLastCommandOutput(Log.INFO)
            // The id argument is not used here; the failure message is whatever Config holds as
            // the last command output.
            listener.onFailure(Config.getLastCommandOutput())
        }
    }
}
