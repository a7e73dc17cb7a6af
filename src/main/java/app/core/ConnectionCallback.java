/*
 * Handles a connection failure for the owning connector: under its lock it clears the connection
 * and listener, then wakes every thread waiting on that lock.
 */
package app.core;

public final class ConnectionCallback implements ConnectionFailureListener {
    public final ClientConnector owner;

    public ConnectionCallback(ClientConnector connector) {
        this.owner = connector;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        synchronized (this.owner.lock) {
            this.owner.connection = null;
            if (this.owner.listener != null) {
                this.owner.listener = null;
            }
            this.owner.lock.notifyAll();
        }
    }
}
