package app.core;

/** A boolean that a local class can change. */
public final class BooleanHolder {
    public boolean value;
}
