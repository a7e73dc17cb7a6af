// Stand-in for the media format of an ExoPlayer track group: its MIME type.
package app.core;

public final class Format {
    public String mimeType;
}
