// Stand-in for the GL player view's scale types (video filter library).
package app.core;

public enum ScaleType {
    RESIZE_FIT_WIDTH, RESIZE_FIT_HEIGHT, RESIZE_NONE
}
