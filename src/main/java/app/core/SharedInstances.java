/*
 * Exposes one SharedState, created when the class loads, for shared use.
 */
package app.core;

public final class SharedInstances {
    public static final SharedState INSTANCE = new SharedState();
}
