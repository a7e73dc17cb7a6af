/*
 * Holds a single SharedState that is created when this class initializes.
 */
package app.core;

public final class SharedInstanceHolder {

    public static final SharedState instance = new SharedState();
}
