/*
 * Binder callback interface reporting status changes, session updates and extras bundles, each
 * keyed by an event string.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface IServiceCallback extends IInterface {
    void onStatusChanged(String event);

    void onSessionUpdated(String event, String message);

    void onExtrasReceived(String event, String message, Bundle properties);
}
