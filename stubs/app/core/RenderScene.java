// Stand-in for the GL library's render scene (a renderer is not rebuilt).
package app.core;

public class RenderScene {
}
