// Stand-in for the GL library's shader program (a renderer is not rebuilt).
package app.core;

public class ShaderProgram {
}
