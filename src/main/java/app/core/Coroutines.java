package app.core;

/** Small helpers of the timeline: lazy values and seconds as milliseconds. */
public final class Coroutines {
    private Coroutines() {
    }

    /** A value made by the provider on first use. */
    public static <T> LazyValue<T> lazyValue(ValueProvider<T> provider) {
        return new LazyValue<>(provider);
    }

    /** Seconds as whole milliseconds, e.g. 2.5 gives 2500. */
    public static long toMillis(float seconds) {
        return (long) (seconds * 1000);
    }
}
