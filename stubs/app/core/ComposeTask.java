// Stand-in for the GL transcoder's worker (video filter library): runs the composer's transcode.
package app.core;

public class ComposeTask implements Runnable {
    public final VideoComposer composer;

    public ComposeTask(VideoComposer composer) {
        this.composer = composer;
    }

    @Override
    public void run() {
        composer.compose();
    }
}
