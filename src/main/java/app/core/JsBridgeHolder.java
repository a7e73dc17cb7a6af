/*
 * Holds one shared ExecutorServiceProvider, created when the class first loads.
 */
package app.core;

public final class JsBridgeHolder {

    public static final ExecutorServiceProvider INSTANCE = new ExecutorServiceProvider();
}
