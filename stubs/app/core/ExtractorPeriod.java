// Stand-in for the (older) ExoPlayer ExtractorMediaPeriod: what a source needs to create and release it (no loading).
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class ExtractorPeriod implements MediaPeriod {
    public final Uri uri;
    public final DataSource dataSource;
    public final ExtractorHolder extractorHolder = new ExtractorHolder();
    public final Loader loader = new Loader();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean released;

    /**
     * Only uri and dataSource are kept, while ExoPlayer also uses the extractors, listeners and
     * allocator.
     */
    public ExtractorPeriod(Uri uri, DataSource dataSource, StreamExtractor[] extractors, int minLoadableRetryCount,
                           Handler eventHandler, SourceEventListener eventListener, SourceInfoListener sourceListener,
                           PeriodAllocator allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
    }
}
