package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheConnectionCallback implements ServiceClient.ConnectionCallbacks {

    public final CacheConnection manager;

    public CacheConnectionCallback(CacheConnection manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // Both outcomes end in notifyAll under lock, so waiting threads recheck service whether
        // fetching it succeeded or failed.
        synchronized (manager.lock) {
            try {
                // With no client, service is left unchanged.
                if (manager.client != null) {
                    manager.service = (CacheService) manager.client.getService();
                }
            } catch (DeadObjectException e) {
                // The service seems to have crashed; drop the references to it.
                Preconditions.logError("Unable to obtain a cache service instance.", e);

                CacheConnection.handleDeadService(manager);
            }
            manager.lock.notifyAll(); // Wake all threads waiting on the lock.
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (manager.lock) {
            // Waiters wake and see service as null.
            manager.service = null;
            manager.lock.notifyAll(); // Notify any threads that are waiting for the service.
        }
    }
}
