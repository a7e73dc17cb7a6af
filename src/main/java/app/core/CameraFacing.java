package app.core;

/** Which camera the recording screen uses. */
public enum CameraFacing {
    BACK, FRONT
}
