package app.core;

import kotlin.jvm.functions.Function0;

/** Makes a value on request; the initializer of a {@link LazyValue}. */
public interface ValueProvider<T> extends Function0<T> {
}
