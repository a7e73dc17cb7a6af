// Stand-in for the SDK's numeric constant holder.
package app.core;

public final class MathUtil {
    public static int value;
}
