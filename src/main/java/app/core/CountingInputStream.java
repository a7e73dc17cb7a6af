/*
 * Wraps an input stream and tallies how many bytes are actually read through it, next to a content
 * length fixed at construction.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public final long fixedContentLength;
    public long count;

    public CountingInputStream(InputStream inputStream, long fixedContentLength) {
        super(inputStream);
        this.fixedContentLength = fixedContentLength;
    }

    @Override
    public final int read() throws IOException {
        int value = super.read();
        // End of stream (-1) is not a byte, so it leaves the count unchanged.
        if (value != -1) {
            this.count++;
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer, int index, int length) throws IOException {
        // FilterInputStream's read(byte[]) routes through this method, so it is counted too; -1 at
        // end of stream adds nothing.
        int bytesRead = super.read(buffer, index, length);
        if (bytesRead != -1) {
            this.count += bytesRead;
        }
        return bytesRead;
    }
}
