package app.core;

/** An int that a local class can change. */
public final class IntHolder {
    public int value;
}
