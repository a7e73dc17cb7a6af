// Stand-in for the GL library's frame drawer (a renderer is not rebuilt).
package app.core;

public class FrameDrawer {
}
