/*
 * Binder interface for start, pause and stop notifications and listener registration.
 */
package app.core;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {
    void notifyPause();

    void notifyStart();

    void notifyStop();

    void setListener(Event event);
}
