package app.core;

import android.content.Context;

import java.util.Collection;

import kotlin.ResultKt;

/** Small helpers that compiled coroutine and collection code calls. */
public final class Coroutines {
    private Coroutines() {
    }

    /** Rethrows the failure a resumed coroutine was handed, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Length of a media file in seconds, 0 when unknown. */
    public static float getDurationSeconds(Context context, String path) {
        return FileUtils.getDuration(context, path) / 1000f;
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static long toMillis(float seconds) {
        return (long) (seconds * 1000f);
    }

    public static <T> LazyValue<T> lazyValue(ValueProvider<T> initializer) {
        return new LazyValue<>(initializer);
    }
}
