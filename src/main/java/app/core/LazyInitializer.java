package app.core;

import kotlin.jvm.functions.Function0;

/** A lazy value's factory written as create(). */
public interface LazyInitializer<T> extends Function0<T> {
    Object create();

    @SuppressWarnings("unchecked")
    @Override
    default T invoke() {
        return (T) create();
    }
}
