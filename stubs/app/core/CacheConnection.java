// Stand-in for the SDK's cache connection: its lock, client and service (none is ever bound).
package app.core;

import android.os.DeadObjectException;

public class CacheConnection {
    public final Object lock = new Object();
    public Client client;
    public CacheService service;

    public static void handleDeadService(CacheConnection connection) {
        connection.client = null;
        connection.service = null;
    }

    public interface Client {
        Object getService() throws DeadObjectException;
    }
}
