// Stand-in for ExoPlayer's Loader.LoadTask: a cancellable load.
package app.core;

public class LoadTask {
    public boolean canceled;

    public void cancel(boolean released) {
        canceled = true;
    }
}
