package app.core;

import android.util.Size;

/** A camera's preview size. */
public class CameraInfo {
    public Size previewSize;
}
