// Stand-in for the SDK's future helpers: an already completed result.
package app.core;

public final class FutureUtils {
    public static <V> PendingResult<V> immediate(V value) {
        return new PendingResult<>(value);
    }
}
