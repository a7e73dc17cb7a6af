// Stand-in for the measurement SDK's session store provider: a new store on its backend each get.
package app.core;

public class SessionStoreProvider implements DaggerProvider<SessionStore> {
    public final DaggerProvider<StoreBackend> backendProvider;

    public SessionStoreProvider(DaggerProvider<StoreBackend> backendProvider) {
        this.backendProvider = backendProvider;
    }

    @Override
    public SessionStore get() {
        return new SessionStore(backendProvider.get());
    }
}
