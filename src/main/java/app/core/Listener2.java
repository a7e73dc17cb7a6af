/*
 * Single-method callback invoked with no arguments when an event occurs.
 */
package app.core;

public interface Listener2 {

    void onEvent();
}
