package app.core;

import java.util.Comparator;

/** Orders one facing's camera sizes: the largest first, then the highest frame rate. */
public final class CameraOrder implements Comparator<CameraInfo> {
    public final int facing;

    public CameraOrder(int facing) {
        this.facing = facing;
    }

    @Override
    public int compare(CameraInfo first, CameraInfo second) {
        long firstArea = (long) first.size.getWidth() * first.size.getHeight();
        long secondArea = (long) second.size.getWidth() * second.size.getHeight();
        if (firstArea != secondArea) {
            return Long.compare(secondArea, firstArea);
        }
        return Integer.compare(second.fps, first.fps);
    }
}
