/*
 * Holds a set of arrays and a ParsableBuffer whose capacity grows on demand through
 * setSampleCount.
 */
package app.core;

public final class BufferState {
    public TrackInfo trackFormat;

    public int indexCount;
    public boolean dataSet;

    public boolean sizeSet;

    public int writeIndex;

    public int length;
    public int[] sizes;

    public int[] lengths;

    public int[] flags;
    public long[] offsets;

    public long[] timestamps;
    public boolean[] keyFrameFlags;
    public boolean[] encrypted;
    public long maxSize;
    public long lastTimestamp;

    public long baseOffset;
    public ParsableBuffer buffer;
    public SampleDefaults allocator;

    public BufferState() {
      }

      public final void setSampleCount(int newLength)
      {
         ParsableBuffer buffer = this.buffer;
         // The buffer is reallocated only when it is missing or too small. With limit 64, a
         // newLength of 100 allocates a new buffer, while 32 keeps the old one, so limit can
         // exceed length.
         boolean needsResize = buffer == null || buffer.limit < newLength;

         if (needsResize)
         {
            this.buffer = new ParsableBuffer(newLength);
         }

         this.length = newLength;
         this.dataSet = true;
         this.sizeSet = true;
      }
}
