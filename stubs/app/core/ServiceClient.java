// Stand-in for the SDK's local-store client: a helper that opens the store and queries it.
package app.core;

public class ServiceClient {
    public Helper helper;

    public interface Helper {
        void open();

        Database getDatabase();
    }

    public interface Database {
        Object query(String query, String format, String token);
    }
}
