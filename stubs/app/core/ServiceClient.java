// Stand-in for the SDK's local-store client: a helper that opens the store and queries it, and its connection callbacks.
package app.core;

import android.os.Bundle;

public class ServiceClient {
    public Helper helper;

    public interface Helper {
        void open();

        Database getDatabase();
    }

    public interface Database {
        Object query(String query, String format, String token);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
