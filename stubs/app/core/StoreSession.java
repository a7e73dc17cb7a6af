// Stand-in for the measurement SDK's session: its settings and its store.
package app.core;

public class StoreSession {
    public final SessionConfig config;
    public final SessionStore store;

    public StoreSession(SessionConfig config, SessionStore store) {
        this.config = config;
        this.store = store;
    }
}
