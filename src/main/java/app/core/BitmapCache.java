package app.core;

import android.graphics.Bitmap;

public final class BitmapCache extends CacheBase<Bitmap> {

  /**
   * Each cache instance keeps its own least-recently-used memory strategy.
   */
  public final CacheStrategy memoryCache = new LruStrategy();

}
