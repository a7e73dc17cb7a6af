// Stand-in for ExoPlayer's parsable buffer: its bytes and limit.
package app.core;

public class ParsableBuffer {
    public final byte[] data;
    public int limit;

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }
}
