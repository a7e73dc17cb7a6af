// Stand-in for the media format of an ExoPlayer track group.
package app.core;

public final class Format {
}
