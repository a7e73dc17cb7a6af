// Stand-in for the (older) ExoPlayer extractor holder: its selected extractor.
package app.core;

public class ExtractorHolder {
    public StreamExtractor extractor;
}
