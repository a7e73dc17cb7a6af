// Stand-in for the SDK recording screen's OverlayView type.
package app.core;

public class OverlayView {
}
