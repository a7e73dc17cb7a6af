// Stand-in for ExoPlayer's extractor media period as its tasks see it: released flag and release callback.
package app.core;

public class ReleaseTarget {
    public boolean released;
    public Callback callback;

    public interface Callback {
        void onRelease(ReleaseTarget target);
    }
}
