package app.core;

/** String and value helpers shared by the app's classes. */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The value `fraction` of the way from `start` to `end`, counted from `origin`. */
    public static float lerp(float end, float start, float fraction, float origin) {
        return origin + (end - start) * fraction;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The prefix followed by the number, built with the given starting capacity. */
    public static String join(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }
}
