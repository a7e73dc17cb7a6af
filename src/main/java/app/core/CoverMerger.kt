package app.core

import java.io.File

class CoverMerger(val mixer: AudioMixer) : AudioProcessCallback{

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onFinish() {

    }

    /** The cover could not be fetched: the export ends with an error. */
    override fun onFailure() {
        mixer.progressListener.onError(null)
    }

    override fun mergeWithOutput(outputFile: File) {

        // Throws IndexOutOfBoundsException when resultFiles is empty; only the newest result is
        // merged.
        val lastFile = mixer.tempPathList[mixer.tempPathList.size-1]

        val context = mixer.appContext

        val timestamp = FileUtils.timestamp()

        val filename = "merged_"+timestamp+".mp3"

        var mergedFile = FileUtils.getAudioFile(context, filename)

        // Takes the first stream of the last result and of the new output into one file
        var cmd = "-i ${lastFile.absolutePath} -i ${outputFile.absolutePath} -map 0:0 -map 1:0 ${mergedFile.absolutePath}"

        // Added before the command runs, so the next merge uses this file as its last result.
        mixer.tempPathList.add(mergedFile)

        mixer.executeCommand(cmd.split(" ".toRegex()).toTypedArray(), true)


    }

}
