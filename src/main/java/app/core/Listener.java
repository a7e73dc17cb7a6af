/*
 * Callback interface with a start notification and a stop notification, taking no arguments.
 */
package app.core;

public interface Listener {
    void onStart();
    void onStop();
}
