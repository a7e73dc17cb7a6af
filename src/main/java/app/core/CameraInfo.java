package app.core;

import android.util.Size;

/** One size a camera can record at: its label, camera id, size and frame rate. */
public class CameraInfo {
    public final String info;
    public final String id;
    public final Size size;
    public final int fps;

    public CameraInfo(String info, String id, Size size, int fps) {
        this.info = info;
        this.id = id;
        this.size = size;
        this.fps = fps;
    }
}
