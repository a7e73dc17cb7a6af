// Stand-in for Glide's DiskCache under the names the code uses.
package app.core;

import java.io.File;

public interface FileCache {
    void onRequest(CacheKey key, Writer writer);

    File resolveFile(CacheKey key);

    interface Writer {
    }
}
