package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Provides temporary byte arrays, taken from a pool when one is available.
 */
public final class ByteArrayAllocator implements FrameDecoder.BitmapProvider {

  public final CacheStrategy source;
  public final ArrayPool bufferPool;

  public ByteArrayAllocator(CacheStrategy source, ArrayPool bufferPool) {
    this.source = source;
    this.bufferPool = bufferPool;
  }

  public byte[] allocateBytes(int size) {
    // Without a pool, every call allocates a new array of exactly size bytes.
    return bufferPool == null ? new byte[size]
        : this.bufferPool.get(size, byte[].class);
  }
}
