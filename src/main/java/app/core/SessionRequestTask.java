/*
 * Runnable that starts a session on the holder's store, checks that it runs on the store
 * scheduler's thread, makes sure the store is initialized, and hands the request to the store.
 */
package app.core;

public final class SessionRequestTask implements Runnable {
    public final Holder holder;
    public final Payload request;

    public SessionRequestTask(Holder holder, Payload request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void run() {
        this.holder.store.beginSession();
        SessionStore store = this.holder.store;
        Payload request = this.request;
        store.getScheduler().checkOnThread();
        store.ensureInitialized();
        // A request without an id fails here, before processRequest is reached.
        Preconditions.checkNotNull(request.id);
        store.processRequest(request);
    }
}
