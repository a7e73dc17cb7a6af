package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueUtil extends RendererState {
    /**
     * Starts with default SelectorParameters. Atomic swaps let threads replace it as a whole.
     */
    public final AtomicReference<SelectorParameters> state = new AtomicReference<>(new SelectorParameters());

    // -1 marks an unset value, which sorts before any set value
    public static int compareValues(int first, int second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        if (second == -1) {
            return 1;
        }
        // For example, compareValues(7, 3) is 4 and compareValues(-1, 4) is -1.
        return first - second;
    }

    // low two bits: 3 always passes, 2 only when allowPartial is set
    public static boolean isFlagSet(int flags, boolean allowPartial) {
        int masked = flags & 3;
        // For example, flags 6 masks to 2 and passes only with allowPartial. Flags 1 never passes.
        if (masked == 3 || (allowPartial && masked == 2)) {
            return true;
        }
        return false;
    }

    public ValueUtil(SelectionFactory factory) {
    }
}
