// Stand-in for ExoPlayer's Assertions.checkState under the name the code uses.
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class StateChecks {
    public static void assertState(boolean expression) {
        Assertions.checkState(expression);
    }
}
