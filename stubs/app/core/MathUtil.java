// Stand-in for the SDK's numeric constant holder and ExoPlayer's Util.ceilDivide under another name.
package app.core;

public final class MathUtil {
    public static int value;

    public static int ceilDivide(int numerator, int denominator) {
        return com.google.android.exoplayer2.util.Util.ceilDivide(numerator, denominator);
    }
}
