// Stand-in for Glide's MultiModelLoaderFactory, built from the shared throwable-list pool.
package app.core;

import androidx.core.util.Pools.Pool;

import java.util.List;

public class MultiLoaderFactory {
    public final Pool<List<Throwable>> throwableListPool;

    public MultiLoaderFactory(Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }
}
