package app.core;

import java.io.File;

/** One FFmpeg run: its command line (or argument list) and the file it writes. */
public class FFmpegTask {
    public final File outputFile;
    public final String command;
    public String[] commands;

    public FFmpegTask(File outputFile, String command) {
        this.outputFile = outputFile;
        this.command = command;
    }
}
