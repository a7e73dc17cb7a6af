// Stand-in for ExoPlayer's DataSource.Factory as the code names it.
package app.core;

public interface DataSourceFactory {
    DataSource createDataSource();
}
