/*
 * Runs an audio job as a chain of steps (echo, reverb, mixing with a second track, then attaching
 * a cover picture), where each step hands its output file to the next. The entry method calls
 * itself once per step. It starts one FFmpeg task, and a listener built for that call picks the
 * following mode when the task finishes, then recurses with the new output as orgFile. Disabled
 * echo or reverb steps are skipped by recursing at once, without running a task. The caller's
 * final listener hears only the chain's last output or a failure from a step.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.arthenica.mobileffmpeg.Config
import com.xssmusic.audio.video.mixer.R

class AudioEffectProcessor(
    override val context: Context,
    private val mMediaProgressListener:ProgressListener
):AudioMerger() {

    /**
     * mode picks the step to run now, and null ends the chain silently. trim grows by one after
     * each task that finishes, while the other values and finalListener pass unchanged to every
     * step. Example: with echo and reverb enabled, willMerge false and trim 0, Echo runs at 0,
     * Reverb at 1, Merge at 2 and Cover at 3, and finalListener then receives the cover output.
     */
    fun runEffectChain(
        mode: MixMode?,
        inputPath: String,
        orgFile: String,
        delayTime: Int?,
        reverbPreset: Int?,
        reverbType: Int?,
        volume1:Float,
        volume2:Float,
        finalListener: ProgressListener,
        intro:Int,
        trim:Int,
        cut:Int,
        outro:Float,
        options: EffectOptions,
        willMerge:Boolean
    ) {
        // A fresh session is taken on every call, including skipped steps; the reverb, merge and
        // cover branches use it.
        val processor = createSession();
        // Registered again on every call, so the statistics callback carries this step's trim
        // value and the final listener.
        Config.enableStatisticsCallback(FilterConfig(outro,cut,intro,trim,finalListener))
        // Runs the next step of the chain on the output of the step that just finished
        val nextListener = object : ProgressListener {
            override fun onProgress(progress: Float) {
            }

            // A finished FFmpeg run is reported as a success; it ends the step.
            override fun onSuccess(filePath: String?) = onComplete(filePath)

            override fun onFailure(message: String?) = finalListener.onFailure(message)

            override fun onComplete(outputPath: String?) {
                // Throws a NullPointerException if a task finishes without an output path, before
                // any next step is chosen.
                outputPath!!
                // Ending the chain means handing the path to finalListener and returning without
                // recursion, which happens after Cover, or after Reverb when willMerge is true.
                val nextMode = when (mode) {
                    MixMode.Echo -> MixMode.Reverb
                    MixMode.Reverb -> {
                        if(willMerge){
                            finalListener.onComplete(outputPath)
                            return
                        }
                        else{
                            MixMode.Merge
                        }
                    }
                    MixMode.Merge -> MixMode.Cover
                    MixMode.Cover -> {
                        finalListener.onComplete(outputPath)
                        return
                    }
                    // A null mode yields null, and the recursive call then does nothing.
                    null->null
                }
                // The finished output becomes orgFile for the next step while inputPath stays as
                // given, so Merge mixes inputPath with the processed track.
                runEffectChain(
                    nextMode,
                    inputPath,
                    outputPath,
                    delayTime,
                    reverbPreset,
                    reverbType,
                    volume1,
                    volume2,
                    finalListener,
                    intro,trim + 1,cut,outro,
                    options,willMerge
                )
            }
            override fun onError(error: String) {
            }
            override fun onStart() {

            }

            override fun onCancel() {
            }
        }

        when (mode) {
            MixMode.Echo -> {
                // Skipping recurses straight to Reverb with the same orgFile and trim, so no task
                // runs and no step is counted.
                if (!options.echoEnabled) {
                    runEffectChain(
                        MixMode.Reverb,
                        inputPath, orgFile,
                        delayTime,
                        reverbPreset,
                        reverbType,
                        volume1,
                        volume2,
                        finalListener,
                        intro,trim,cut,outro,
                        options,willMerge
                    )
                } else {
                    FileUtils.prepareFile(context, orgFile)
                    // delayTime must be non-null when echo is enabled, or the !! throws; decay and
                    // effect level are fixed at 1.0.
                    withEcho(
                            decayFactor = 1.0f,
                            delayMs = delayTime!!.toFloat(),
                            fxPercent = 1.0f,
                            totalDuration = 0.0f,
                            mediaProgressListener = nextListener,
                            orgFile = orgFile,
                            fxType = "Echo"
                        )
                }
            }

            MixMode.Reverb -> {
                // The skip goes to Merge without consulting willMerge.
                if (!options.reverbEnabled) {
                    runEffectChain(
                        MixMode.Merge,
                        inputPath, orgFile,
                        delayTime,
                        reverbPreset,
                        reverbType,
                        volume1,
                        volume2,
                        finalListener,
                        intro,trim,cut,outro,
                        options,willMerge
                    )
                } else {
                    // reverbPreset and reverbType must both be non-null here; they become the
                    // resource id and level of the reverb task.
                    merge(
                        processor
                            .withReverb(
                                resourceId = reverbPreset!!,
                                reverbLevel = reverbType!!,
                                orgFile = orgFile,
                                fxType = "Filter"
                            ), nextListener)
                }
            }

            MixMode.Merge -> {
                val inputs = arrayListOf<String>().apply {
                    add(inputPath)
                    add(orgFile)
                }
                // Volumes sit at the same indices as inputs: volume2 at 0 beside inputPath,
                // volume1 at 1 beside the processed orgFile.
                val volumes=arrayListOf<Float>().apply {
                    add(volume2)
                    add(volume1)
                }
                val mixer = processor.mixAudioFiles(inputs, volumes)

                merge(mixer, nextListener)
            }
            MixMode.Cover -> {
                var imageFile:String? = null
                // Tries to decode inputPath as a picture; imageFile is set only if decoding,
                // creating the timestamped PNG file and saving all succeed.
                FileUtils.loadBitmap(context,inputPath)?.let { original ->
                    FileUtils.createImageFile(context, "${FileUtils.timestamp()}.png")
                        ?.let { FileUtils.saveBitmap(original, it) }
                        ?.let {
                           imageFile = it.absolutePath
                        }
                }

                val outputFFmpeg = FileUtils.getOutputFile(
                    context, "merged_${FileUtils.timestamp()}.mp3"
                )

                imageFile = imageFile ?: run {
                    val drawable = processor.context.getDrawable(R.mipmap.ic_launcher)!!
                    // A BitmapDrawable already holds a bitmap; any other drawable is drawn onto a
                    // new ARGB_8888 bitmap of its intrinsic size.
                    val mutableBitmap = if (drawable is BitmapDrawable) {
                        drawable.bitmap
                    } else {
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
                            val canvas = android.graphics.Canvas(this)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                        }
                    }
                    FileUtils.saveBitmap(
                        mutableBitmap,
                        FileUtils.createImageFile(processor.context, "2131689481.png")
                    )?.absolutePath
                }

                // Maps the first stream of the audio and the first stream of the picture into the
                // MP3, so the picture is carried as embedded cover art.
                val ffmpegCommand ="-i $orgFile -i $imageFile -map 0:0 -map 1:0 ${outputFFmpeg.absolutePath}"

                // Cover's completion ends the chain, so this output goes to finalListener.
                merge(
                    FFmpegTask(
                        outputFFmpeg,
                        ffmpegCommand
                    ), nextListener)
            }
            // Nothing runs and no listener is called.
            null -> {

            }
        }
    }
}
