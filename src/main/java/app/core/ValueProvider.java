package app.core;

import kotlin.jvm.functions.Function0;

/** Supplies a value each time it is asked, as a function of no arguments. */
public interface ValueProvider<T> extends Function0<T> {
    @Override
    T invoke();

    default T get() {
        return invoke();
    }
}
