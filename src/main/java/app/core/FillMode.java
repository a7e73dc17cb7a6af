package app.core;

/** Whether a visualizer fills its wave or only outlines it. */
public enum FillMode {
    FILL, OUTLINE
}
