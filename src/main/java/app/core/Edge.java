package app.core;

/** The edge a visualizer's wave rises from. */
public enum Edge {
    TOP, BOTTOM
}
