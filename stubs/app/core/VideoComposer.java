// Stand-in for the GL transcoder of the video filter library (decodes, draws each frame through
// the filter, encodes); it copies the video unchanged and reports as the transcoder does.
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;

public class VideoComposer {
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception exception);
    }

    public final String srcPath;
    public final String destPath;
    public VideoFilter filter;
    public Listener listener;
    public ExecutorService executor;
    public volatile boolean cancelled;

    public VideoComposer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Stops the transcode; a cancelled one reports nothing more. */
    public void cancel() {
        cancelled = true;
    }

    /** Runs the transcode on the calling thread. */
    public void compose() {
        try {
            Files.copy(new File(srcPath).toPath(), new File(destPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onFailed(e);
            }
            return;
        }
        if (listener != null && !cancelled) {
            listener.onProgress(1.0);
            listener.onCompleted();
        }
    }
}
