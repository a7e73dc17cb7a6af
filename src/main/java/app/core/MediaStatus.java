/*
 * Declares a name plus enabled and active flags for subclasses to supply.
 */
package app.core;

public abstract class MediaStatus {
    public abstract String getName();

    public abstract boolean isEnabled();

    public abstract boolean isActive();
}
