package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value each time it is asked, as a function of no arguments. Callers ask by invoke,
 * get or getValue; an implementation answers one of them and the other two follow it.
 */
public interface ValueProvider<T> extends Function0<T> {
    @Override
    default T invoke() {
        return get();
    }

    default T get() {
        return getValue();
    }

    default T getValue() {
        return invoke();
    }
}
