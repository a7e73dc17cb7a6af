/*
 * Wraps a ByteBuffer as a DataHolder. The nested factory casts the incoming object to ByteBuffer
 * and wraps it. Each later get rewinds the buffer to its start.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferData implements DataHolder {

  public final ByteBuffer buffer;

  public ByteBufferData(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * The position is reset to 0 on every call, so each reader starts at the first byte even if an
   * earlier reader advanced it. The limit is left as it is.
   */
  @Override
  public Object get() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  /**
   * Nothing is freed, because the buffer is only borrowed.
   */
  @Override
  public void release() {
  }

  public static class ByteBufferDataFactory implements DataHolder.DataHolderFactory {

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }


    @Override
    public DataHolder create(Object data) {
      ByteBuffer buffer = (ByteBuffer) data;
      return new ByteBufferData(buffer);
    }

  }

}
