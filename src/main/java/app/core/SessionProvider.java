/*
 * Builds a StoreSession from the session config and a SessionStore. Each get call creates a new
 * SessionStore and StoreSession.
 */
package app.core;

public final class SessionProvider implements Provider {
    public final DaggerProvider<SessionConfig> sessionProvider;
    public final DaggerProvider<SessionStore> storeProvider;

    @Override
    public final Object get() {
        SessionConfig config = this.sessionProvider.get();
        // Reads the backend provider directly rather than calling storeProvider.get(), so
        // storeProvider must be a SessionStoreProvider or this cast throws ClassCastException.
        StoreBackend backend = ((SessionStoreProvider) this.storeProvider).backendProvider.get();
        SessionStore store = new SessionStore(backend);
        return new StoreSession(config, store);
    }

    public SessionProvider(DaggerProvider<SessionConfig> sessionProvider, DaggerProvider<SessionStore> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }
}
