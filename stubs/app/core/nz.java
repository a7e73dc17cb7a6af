// Stand-in for the scale types of the GL video-filter player view (the renderer is not rebuilt).
package app.core;

/** How the player view fits the video. */
public enum nz {
    RESIZE_FIT_WIDTH,
    RESIZE_FIT_HEIGHT,
    RESIZE_NONE
}
