/*
 * Declares the contract for a readable media source: a caller registers transfer listeners, opens
 * a DataSpec, reads through the inherited DataReader methods, then closes it. open and close
 * declare the checked exceptions of several ExoPlayer source kinds plus AssetDataSource's, so
 * callers must handle any of them.
 */
package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.util.List;
import java.util.Map;

public interface DataSource extends DataReader {

    /**
     * Builds sources for callers that need one on demand.
     */
    interface Factory {

        DataSource createDataSource();
    }

    void addTransferListener(TransferListener stream);

    /**
     * Returns a long for the opened spec and may throw any of the listed source-specific
     * exceptions.
     */
    long open(DataSpec dataSpec) throws RawResourceDataSource.RawResourceDataSourceException,
            ContentDataSource.ContentDataSourceException, UdpDataSource.UdpDataSourceException,
            AssetDataSource.AssetDataSourceException, FileDataSource.FileDataSourceException;

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    /**
     * close declares HttpDataSourceException in addition to what open declares, but not
     * UdpDataSourceException.
     */
    void close() throws RawResourceDataSource.RawResourceDataSourceException,
            ContentDataSource.ContentDataSourceException, AssetDataSource.AssetDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException;

}
