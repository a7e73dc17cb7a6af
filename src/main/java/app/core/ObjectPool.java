/*
 * Wraps an androidx pool so that acquiring from an empty pool falls back to a factory. Released
 * objects are reset before they go back to the pool. For Poolable objects, a released flag on the
 * state holder is cleared on acquire and set on release. createPool builds this around a
 * SimplePool of the given size with a resetter that does nothing.
 */
package app.core;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class ObjectPool {

  public interface Factory<T> {

    public abstract T create();
  }

  public static final class FactoryPool<T> implements Pool<T> {
    public final Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        // An empty pool returns null, so a new instance is built here. With verbose logging on for
        // the FactoryPools tag, its class is logged.
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      if (result instanceof ObjectPool.Poolable) {
        // This cast requires the state holder to be a ReleasedGuard. Any other ReleasableResource
        // throws ClassCastException here.
        ReleasableResource.ReleasedGuard holder =
          (ReleasableResource.ReleasedGuard) ((Poolable) result).getStateHolder();
        holder.released = false;
      }
      return result;
    }

    public boolean release(T releasingObj) {
      if (releasingObj instanceof Poolable) {
        ReleasableResource.ReleasedGuard holder =
          (ReleasableResource.ReleasedGuard) ((Poolable) releasingObj).getStateHolder();
        holder.released = true;
      }
      // The reset runs before the pool sees the object. The boolean result tells whether the pool
      // kept it.
      resetter.reset(releasingObj);
      return pool.release(releasingObj);
    }
  }

  public static final Resetter<Object> NO_OP_RESETTER = new ObjectPool.Resetter<Object>() {
    public void reset(Object o) {
    }
  };

  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pool<T> createPool(int size, Factory<T> factory) {
    // The raw cast lets the Object-typed no-op resetter serve any T.
    return new FactoryPool<T>(new SimplePool<T>(size), factory, (Resetter) NO_OP_RESETTER);
  }

  public interface Resetter<T> {

    public abstract void reset(T obj);
  }

  public interface Poolable {

    public abstract ReleasableResource getStateHolder();
  }
}
