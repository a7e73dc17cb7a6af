// Stand-in for the ads SDK's media track.
package app.core;

public class MediaTrack {
}
