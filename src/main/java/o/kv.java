package o;

@Deprecated
public abstract class kv<Z> implements rv<Z> {

    /**
     * Destroy hook does nothing, so subclasses override it only when needed.
     */
    @Override
    public void onDestroy() {
    }
}
