// Stand-in for the (older) ExoPlayer extractor source's event listener type.
package app.core;

public interface SourceEventListener {
}
