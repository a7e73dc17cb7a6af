/*
 * A Runnable that deletes the OpenGL ES texture whose id a TextureHolder holds.
 */
package app.core;

import android.opengl.GLES20;

public class TextureDeleter implements Runnable {
    public final TextureHolder texture;

    public TextureDeleter(TextureHolder textureHolder) {
        this.texture = textureHolder;
    }

    @Override
    public void run() {
        // GLES20 calls need a current GL context on the calling thread.
        GLES20.glDeleteTextures(1, new int[]{texture.textureId}, 0);
        // Leaves the holder without the deleted id.
        texture.textureId = -1;
    }
}
