/*
 * Forwards every received broadcast to the monitor as updateState(3), whatever the intent; the
 * context and intent are ignored.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor delegate;

    public ConnectivityReceiver(ConnectivityMonitor monitor) {
        this.delegate = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.delegate.updateState(3);
    }
}
