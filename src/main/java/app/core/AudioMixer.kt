/*
 * Runs a chain of FFmpeg jobs that mix audio files into one output and reports the result to a
 * ProgressListener. processNext drives the chain. While tempPathList holds fewer entries than
 * total, it mixes the next entry of audios. After that it moves state through the merge, crop,
 * download and done stages. Each job runs asynchronously through executeCommand, and its success
 * callback calls processNext again, so each finished step starts the next one. tempPathList is the
 * shared progress record: its size picks the next mix, and its last entry is the newest output.
 */
package app.core

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.xssmusic.audio.video.mixer.R
import app.core.AppUtilsKt.logCommands
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class AudioMixer : AudioMerger {
  val appContext: Context
  @JvmField val progressListener: ProgressListener

  /**
   * Adds resultOfNTimes silent entries to sampleList, each from a fresh copy of the bundled mute
   * track; its filter sets volume 0.0 and labels the stream [sample_0].
   */
  constructor(context: Context, resultOfNTimes: Int, mediaProgressListener: ProgressListener) {
    appContext = context
    this.progressListener = mediaProgressListener

    var num = 0
    while (num < resultOfNTimes) {
      val outputFile = copyResource(R.raw.sample_music_5_min_mute)
      val absolutePath = outputFile?.absoluteFile
      val path =
          StringBuilder("")
              .append("-i ")
              .append(absolutePath)
              .append(' ')
              .toString()
      sampleList.add(AudioMixingData(path, "[0]volume=0.0[sample_0];", "[sample_0]", 1))
      num++
    }
  }

  /**
   * Length passed to -t in the crop stage; when it equals defaultDuration, the crop is skipped.
   */
  @JvmField var cropDuration: Float = 0f // Set a default value
  @JvmField var gainLevel: Float = 0f
  @JvmField var inputUrl: String? = null
  @JvmField var state: MixState? = null
  @JvmField var count: Int = 0
  /**
   * Number of entries of audios mixed before the stage phase; processNext compares it with
   * tempPathList.size.
   */
  @JvmField var total: Int = 0
  /**
   * Read from the integer resource on first access, which needs appContext already set by the
   * constructor.
   */
  val defaultDuration by lazy { appContext.resources.getInteger(R.integer.tracker_time) }
  /**
   * Multiplied by appendFilter's audioDuration and passed to FileUtils.toMillis to give the adelay
   * value.
   */
  @JvmField var addOnDuration: Float = 0f // Initialize with a default value
  @JvmField var audios: ArrayList<AudioMixingData> = ArrayList()
  @JvmField var tempPathList: ArrayList<File> = ArrayList()
  /**
   * Set only by a successful job launched with isLastSample true; the done stage reports
   * onComplete only when it is set.
   */
  @JvmField var outputReady = false

  // sample
  @JvmField val sampleList: ArrayList<AudioMixingData> = ArrayList()

  /**
   * Logs the arguments and runs them on AsyncTask's thread pool under a new id from TaskIdCounter;
   * the callback below runs when the job ends.
   */
  fun executeCommand(commands: Array<String>, isLastSample: Boolean) {

    logCommands(commands)

    // handle the result of the command
    val commandCallback =
        object : CommandCallback {
          override fun onComplete(taskId: Long, rc: Int) {
            val logger = AppLog.logger
            when (rc) {
              Config.RETURN_CODE_SUCCESS -> {
                logger.log("Command execution completed successfully.")
                if (isLastSample) {
                  outputReady = true
                }
                // Continues the chain; processNext reads tempPathList to choose the next step.
                processNext()
              }
              // A cancelled job only logs, so the chain stops and the listener hears nothing.
              Config.RETURN_CODE_CANCEL -> {
                logger.log("Command execution cancelled by user.")
              }
              else -> {
                logger.log(
                    String.format("Command execution failed with rc=%d and the output below.", rc))
                Config.printLastCommandOutput(Log.INFO)
                progressListener.onError(Config.getLastCommandOutput())
              }
            }
          }
        }

    val taskId = TaskIdCounter.counter.incrementAndGet()
    AsyncMergeTask(taskId, commands, commandCallback)
        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
  }

  /**
   * Copies a raw resource in 1024-byte chunks into an audio file named after the resource entry
   * plus .wav, and returns that file. The existence check uses the bare entry name as a relative
   * path. If it finds a file, or copying throws, the result is null.
   */
  fun copyResource(resId: Int): File? {
    AppLog.d("Setup::copyResources")

    val inputStream: InputStream = appContext.resources.openRawResource(resId)
    val name = appContext.resources.getResourceEntryName(resId)
    val outputFile = File(name)

    if (!outputFile.exists()) {
      try {
        val fileName = "$name.wav"

        val file = getOutputFile(fileName)
        val outputStream: OutputStream = FileOutputStream(file)
        val buffer = ByteArray(1024)
        var read: Int

        outputStream.use {
          while (inputStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
          }
        }
        inputStream.close()
        outputStream.close()
        return file
      } catch (e: FileNotFoundException) {

        AppLog.d("Setup::copyResources - %s", e.message)
      } catch (e: IOException) {

        AppLog.d("Setup::copyResources - %s", e.message)
      }
    }
    inputStream.close()
    return null
  }

  override val context: Context
    get() = appContext

  fun processNext() {
    val count = tempPathList.size
    var command: String

    // Mix phase: count doubles as the index into audios; with total 3 and two outputs recorded,
    // audios[2] is mixed next.
    if (total > count) {
      val audioMixing = audios[count]

      val fileNames = audioMixing.fileNames
      val fileDuration = audioMixing.fileDuration
      val fileTotal = audioMixing.fileTotal
      val totalFiles = audioMixing.length
      val outputFile = audioMixing.outputFile

      // to keep track of temp sound list
      tempPathList.add(outputFile!!)

      // With two inputs this yields e.g. "-i /a.wav -i /b.wav -filter_complex
      // [0]volume=2.0[sample_0];[1]volume=2.0[sample_1];[sample_0][sample_1]amix=inputs=2:duration=longest
      // /out.wav".
      command =
          "${fileNames}-filter_complex $fileDuration" +
              "${fileTotal}amix=inputs=$totalFiles:duration=longest" +
              "${""}${""} " +
              outputFile

      // Splitting on single spaces gives FFmpeg its arguments; the filter graph contains no
      // spaces, so it stays one argument.
      val commandArray = command.split(" ").toTypedArray()

      executeCommand(commandArray, false)
    } else {

      // Do last operation
      if (state != null) {
        if (state is MixState.MergeStage) {
          state = MixState.CropStage()

          // output file name
          val output = StringBuilder().append("merged_").append(FileUtils.timestamp()).append(".wav")

          val outputFile = this.getOutputFile(output.toString()).absoluteFile

          val files = tempPathList.size

          // create audio mixing for command to proper use
          val tempAudio = AudioMixingData("", "", "", 0)

          var paths = ""
          var filterComplex = ""
          var volume = ""
          var shortest = ""
          var filterCount = 0

          // create multiple file command input and filter
          var t = 0

          while (t < files) {
            // create path
            paths = StringBuilder().append(paths).append("-i ").append(tempPathList[t]).append(" ").toString()

            // create filter input from file
            filterComplex += "[$t]"

            // create volume equalize input from file
            volume += "0.0-[$t]"

            shortest += "[$t:a]"

            // to create delimiter between
            if (t != files - 1) {
              volume += "|"
            }
            // addTo AudioMix and apply on command
            val audio = AudioSampleData()
            audio.filePath = tempPathList[t].absolutePath
            // The delay here is 0, so each input gets volume equal to the file count; 3 files give
            // volume=3.0 on [0], [1] and [2].
            appendFilter(filterCount, tempAudio, audio, 0, files.toFloat())

            filterCount++
            t++
          }
          // The merged file becomes the last entry, which the crop stage reads.
          tempPathList.add(outputFile)

          command =
              tempAudio.fileNames +
                  "-filter_complex ${tempAudio.fileDuration}" +
                  "${tempAudio.fileTotal}amix=inputs=$filterCount:duration=longest" +
                  "${""}${""} " +
                  outputFile

          val commandCopy =
              "${paths}-filter_complex ${filterComplex}amix=inputs=$files:duration=longest $outputFile"

          val commandArray = command.split(" ").toTypedArray()

          this.executeCommand(commandArray, false)
        } else if (state is MixState.CropStage) {
          state = MixState.DownloadStage()

          // Matching the default length skips cropping, and the recursive call runs the download
          // stage at once.
          if (cropDuration == defaultDuration.toFloat()) {
            processNext()
            return
          }

          // creating a variable which will give you the already mixed song
          val recentFile = tempPathList[tempPathList.size - 1]
          val fileStartDuration = cropDuration
          val croppedFile =
              FileUtils.getAudioFile(appContext, "cropped_${FileUtils.timestamp()}.wav").absoluteFile

          // -ss 0 with -t keeps the first cropDuration seconds, and -c copy writes them without
          // re-encoding.
          command =
              "-ss 0 -i ${recentFile.absolutePath} -t $fileStartDuration -c copy $croppedFile"

          val commandArray = command.split(" ").toTypedArray()

          tempPathList.add(croppedFile)
          this.executeCommand(commandArray, false)
        } else if (state is MixState.DownloadStage) {
          state = MixState.DoneStage()

          // let's merge for music
          val clipMixTask = ClipMixTask(null, CoverMerger(this))

          val inputFile = inputUrl!!
          // A cached file named after the URL is merged directly; otherwise a download starts
          // unless one is already running.
          val outputFile = FileUtils.cacheFile(this.appContext, getFileNameFromUrl(inputFile))
          if (outputFile.exists()) {
            clipMixTask.merger.mergeWithOutput(outputFile)
          } else if (clipMixTask.isDownloading) {
            clipMixTask.merger.onStart()
          } else {
            clipMixTask.download(inputFile, outputFile)
          }
        } else if (state is MixState.DoneStage) {

          // The last entry of tempPathList is the final output; an empty list means no step ever
          // produced a file.
          if (tempPathList.size > 0) {
            if (outputReady) {
              progressListener.onComplete(tempPathList[tempPathList.size - 1].absolutePath)
            } else {
              progressListener.onError(null)
            }
          } else {
            progressListener.onError("Please Select File")
          }
        }
      }
    }
  }

  /**
   * Adds one input to the command pieces held in audioMix. Its -i path goes to fileNames, a
   * labelled volume filter (with an optional delay) goes to fileDuration, and its label goes to
   * fileTotal. length is then incremented.
   */
  fun appendFilter(
      filterComplexIndex: Int,
      audioMix: AudioMixingData,
      input: AudioSampleData,
      audioDuration: Int,
      totalAudios: Float
  ) {

    // audio file
    val file = File(input.filePath!!)
    // its path in rule
    val path = StringBuilder().append("-i ").append("${file.absoluteFile} ").toString()

    // delay of audio
    val audioDelay: Long = FileUtils.toMillis(addOnDuration * audioDuration)

    val fileName = audioMix.fileNames + path
    var fileDuration = audioMix.fileDuration

    if (audioDelay == 0L) {
      fileDuration +=
          "[$filterComplexIndex]"+
              "volume=$totalAudios[sample_$filterComplexIndex];"
    } else {
      // adelay takes one delay per channel separated by |, so the value is repeated; index 2 with
      // delay 1500 gives [2]volume=3.0,adelay=1500|1500[sample_2];.
      fileDuration +=
        "[$filterComplexIndex]" +
           "volume=$totalAudios,adelay=$audioDelay|$audioDelay[sample_$filterComplexIndex];"
    }
    val fileTotal = audioMix.fileTotal + "[sample_$filterComplexIndex]"

    // update value to AudioMix
    // Use "with" to apply changes directly to the audioMix object
    with(audioMix) {
      this.fileNames = fileName
      this.fileTotal = fileTotal
      this.fileDuration = fileDuration
      this.length++
      this.enabled = false
    }
  }
  /**
   * Resolves a name to the app's audio file location through FileUtils, used for both copied
   * resources and merged outputs.
   */
  fun getOutputFile(fileName: String): File {
    return FileUtils.getAudioFile(appContext, fileName)
  }

}
