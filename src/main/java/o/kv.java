package o;

import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class kv<Z> implements Target<Z> {

    /**
     * Destroy hook does nothing, so subclasses override it only when needed.
     */
    @Override
    public void onDestroy() {
    }
}
