package app.core;

/** Colours of a Custom Tab's toolbar; null keeps the browser's own. */
public final class ToolbarColorParams {
    public Integer toolbarColor;
}
