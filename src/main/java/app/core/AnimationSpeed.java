package app.core;

/** How fast a visualizer eases to new data. */
public enum AnimationSpeed {
    SLOW, MEDIUM, FAST
}
