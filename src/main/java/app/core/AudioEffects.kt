package app.core

import java.io.File

/** The effect chain's FFmpeg commands: echo, impulse-response reverb and the mix of voice and song. */

/** Adds an echo of [delayMs] to [orgFile] and hands the result to [mediaProgressListener]. */
fun AudioEffectProcessor.withEcho(
    decayFactor: Float,
    delayMs: Float,
    fxPercent: Float,
    totalDuration: Float,
    mediaProgressListener: ProgressListener,
    orgFile: String,
    fxType: String
) {
    val output = FileUtils.getOutputFile(context, "${fxType.lowercase()}_${FileUtils.timestamp()}.wav")
    val delay = delayMs.coerceAtLeast(1f)
    val task = FFmpegTask(output, "")
    task.commands = arrayOf(
        "-y", "-i", orgFile, "-af", "aecho=0.8:${(0.9f * fxPercent).coerceIn(0.1f, 1f)}:$delay:${(decayFactor * 0.5f).coerceIn(0.01f, 1f)}",
        output.absolutePath
    )
    merge(task, mediaProgressListener)
}

/** Convolves [orgFile] with the impulse response of the raw resource [resourceId]; [reverbLevel] sets the wet part. */
fun VideoCropper.withReverb(resourceId: Int, reverbLevel: Int, orgFile: String, fxType: String): FFmpegTask {
    val impulse = FileUtils.getOutputFile(context, "impulse_$resourceId.wav")
    if (!impulse.exists()) {
        context.resources.openRawResource(resourceId).use { input -> impulse.outputStream().use { input.copyTo(it) } }
    }
    val output = FileUtils.getOutputFile(context, "${fxType.lowercase()}_${FileUtils.timestamp()}.wav")
    val task = FFmpegTask(output, "")
    task.commands = arrayOf(
        "-y", "-i", orgFile, "-i", impulse.absolutePath, "-filter_complex",
        "[0:a][1:a]afir=dry=10:wet=${reverbLevel.coerceIn(1, 10)}", output.absolutePath
    )
    return task
}

/** Mixes [inputs] into one mp3, each at its volume in [volumes], as long as the longest input. */
fun VideoCropper.mixAudioFiles(inputs: List<String>, volumes: List<Float>): FFmpegTask {
    val output = FileUtils.getOutputFile(context, "mixed_${FileUtils.timestamp()}.mp3")
    val args = ArrayList<String>()
    args.add("-y")
    inputs.forEach { args.add("-i"); args.add(it) }
    val filter = StringBuilder()
    inputs.indices.forEach { filter.append("[$it:a]volume=${volumes.getOrElse(it) { 1f }}[a$it];") }
    inputs.indices.forEach { filter.append("[a$it]") }
    filter.append("amix=inputs=${inputs.size}:duration=longest:normalize=0")
    args.add("-filter_complex"); args.add(filter.toString())
    args.add(output.absolutePath)
    val task = FFmpegTask(output, "")
    task.commands = args.toTypedArray()
    return task
}
