/*
 * Glide encoder that copies an InputStream into a file through a 65536-byte buffer borrowed from
 * the array pool. It returns true only when the whole stream was written and the file stream
 * closed without error. An IOException is logged at debug level and reported as false.
 */
package app.core;

import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileEncoder implements Encoder {
    public final ArrayPool byteArrayPool;

    public StreamFileEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream byteReceiver = (InputStream) data;
        boolean success = false;
        // The buffer goes back to the pool in finally, on success and failure alike, and read
        // fills up to the buffer's full length.
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = byteReceiver.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside try makes a close failure count as a failed encode. The close in
            // finally then runs again on a stream that is already closed.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    // This close matters only when an exception skipped the first one, and its
                    // errors are ignored.
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }

    private static final String TAG = "StreamEncoder";
}
