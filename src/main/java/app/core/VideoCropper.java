/*
 * Builds an FFmpeg task that copies the first length seconds of an input file into a new output
 * file named with a timestamp: a .wav audio file or an .mp4 video file, depending on isAudio.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class VideoCropper {

    public final Context context;

    public VideoCropper(Context context) {
        Checks.checkParameter(context, "context");
        this.context = context;
    }

    public final FFmpegTask createCroppedClip(String inputFile, boolean isAudio, float length) {
        Checks.checkParameter(inputFile, "inputFile");
        String path = "cropped_" + FileUtils.timestamp() + ".wav";
        File mergedFile = FileUtils.getAudioFile(this.context, path).getAbsoluteFile();
        // For video, the audio path computed above is replaced by a path from the video directory.
        if (!isAudio) {
            mergedFile = FileUtils.getVideoFile(this.context, StringUtils.newBuilder("cropped_").append(FileUtils.timestamp()).append("_3.0.mp4").toString())
                    .getAbsoluteFile();
        }
        // For inputFile a.mp4 and length 3.0 this gives "-ss 0 -i a.mp4 -t 3.0 -c copy <path>"; -c
        // copy copies the streams without re-encoding.
        String command = "-ss 0 -i " + inputFile + " -t " + length + " -c copy " + mergedFile;
        Checks.checkNotNullExpressionValue(mergedFile, "mergedFile");
        return new FFmpegTask(mergedFile, command);
    }
}
