// Stand-in for the ads SDK's listener of generated signals.
package app.core;

public interface SignalListener {
    void onSignal(String signal);
}
