package app.core;

/** A reference that a local class can change. */
public final class ObjectHolder<T> {
    public T value;
}
