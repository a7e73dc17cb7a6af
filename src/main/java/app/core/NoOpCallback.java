/*
 * Listener2 whose onEvent deliberately does nothing when an event fires.
 */
package app.core;

public final class NoOpCallback implements Listener2 {

    @Override
    public final void onEvent() {
        // no-op
    }
}
