// Stand-in for ExoPlayer's data source type that header-bearing sources extend.
package app.core;

public interface StreamSource {
}
