/*
 * Guards that throw when an argument or a state breaks its rule. Most null checks hand off to
 * Kotlin's Intrinsics, so their messages name the parameter or expression. checkNotNull and the
 * one-argument checkNotNullParameter throw a bare NullPointerException instead.
 */
package app.core;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/** Argument and state checks used across the app; null checks follow Kotlin's own. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value) {
        checkNotNull(value);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Unlike checkArgument, a false condition here throws IllegalStateException with no message.
     */
    public static void assertValue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Index equal to size passes, as for an insertion point; with size 3, index 3 passes and 4
     * throws "... (4) must be in 0..3".
     */
    public static int checkPositionIndex(int index, int size, String description) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(description + " (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    /**
     * Always throws; the message names the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
