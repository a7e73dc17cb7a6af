package app.core;

/** Small value helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The value `fraction` of the way from `start` to `end`, counted from `origin`. */
    public static float lerp(float end, float start, float fraction, float origin) {
        return origin + (end - start) * fraction;
    }
}
