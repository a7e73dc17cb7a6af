package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads Info for a context. A cached entry that has not expired is passed to the fetcher.
 */
public final class CachedInfoLoader implements Callable {

  public final CacheStore cache;
  public final Context context;

  public CachedInfoLoader(CacheStore cacheStore, Context application) {
    this.cache = cacheStore;
    this.context = application;
  }

  @Override
  public final Object call() {
    Info info;
    CachedEntry value = cache.entries.get(context);
    // Fetch afresh when nothing is cached or the cached entry has expired.
    if (value == null || value.timestamp + CacheFlags.cacheLifetime.get().longValue()
        < AppComponents.instance.clock.currentTimeMillis()) {
      info = new InfoFetcher(context).fetch();
    } else {
      // A fetch runs even when the cache is fresh; the cached value is given as input.
      info = new InfoFetcher(context, value.value).fetch();
    }
    // The result is stored on every call, replacing any earlier entry for this context.
    cache.entries.put(context, new CachedEntry(info));
    return info;
  }
}
