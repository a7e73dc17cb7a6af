// Stand-in for ExoPlayer's ExtractorsFactory as the code names it.
package app.core;

public interface ExtractorsFactory {
    StreamExtractor[] createExtractors();
}
