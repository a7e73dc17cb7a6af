/*
 * Four rotations in steps of 90 degrees, looked up by exact degree value.
 */
package app.core;

public enum Rotation {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    public final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * Input with no exact match, such as 45 or 360, falls back to NORMAL.
     */
    public static Rotation fromDegrees(int degrees) {
        for (Rotation value : values()) {
            if (degrees == value.degrees) {
                return value;
            }
        }
        return NORMAL;
    }
}
