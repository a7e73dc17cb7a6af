// Stand-in for the (older) ExoPlayer MediaPeriod type.
package app.core;

public interface MediaPeriod {
}
