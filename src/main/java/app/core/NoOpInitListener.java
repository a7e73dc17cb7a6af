/*
 * Shared initialization listener that ignores the completion event, for calls that require a
 * listener.
 */
package app.core;

public final class NoOpInitListener implements InitListener {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    @Override
    public final void onInitializationComplete(InitEvent event) {
    }
}
