package app.core;

import java.io.File;

// No-op cache: nothing is stored and every lookup misses.
public class NullFileResolver implements FileCache {

    @Override
    public void onRequest(CacheKey decodeContext, FileCache.Writer resourceDecoder) {
    }

    /**
     * Always returns null, so callers must treat every key as a miss.
     */
    @Override
    public File resolveFile(CacheKey dataHolder) {
        return null;
    }

}
