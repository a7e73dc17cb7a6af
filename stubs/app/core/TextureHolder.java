// Stand-in for the GL library's texture holder: the GL texture id, -1 when none.
package app.core;

public class TextureHolder {
    public int textureId = -1;
}
