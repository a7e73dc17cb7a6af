/*
 * Callback contract for loop state codes and enabled-flag changes.
 */
package app.core;

public interface LoopStateListener {

    void onStateChanged(int loopState);

    void onEnabledChanged(boolean enabled);

}
