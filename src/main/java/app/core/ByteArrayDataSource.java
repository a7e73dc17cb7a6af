/*
 * Wraps a byte array as a Glide Resource, so Glide can handle it like any other loaded resource.
 * The reported size is the array length, and recycling does nothing.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class ByteArrayDataSource implements Resource<byte[]> {

    public final byte[] bytes;

    public ByteArrayDataSource(byte[] bytes) {
        // A null array is rejected here, so get and getSize never meet a null array.
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }


    @Override
    public Class<byte[]> getResourceClass() {
        return byte[] .class;
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
