// Stand-in for the ads SDK's signal callback: hands each signal to its listener.
package app.core;

import android.os.Bundle;

public class SignalCallbackHandler extends SignalCallbackStub {
    public final SignalListener listener;

    public SignalCallbackHandler(SignalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusChanged(String event) {
        listener.onSignal(event);
    }

    @Override
    public void onSessionUpdated(String event, String message) {
    }

    @Override
    public void onExtrasReceived(String event, String message, Bundle properties) {
    }
}
