// Stand-in for the GL library's base renderer (a renderer is not rebuilt).
package app.core;

public class BaseRenderer {
}
