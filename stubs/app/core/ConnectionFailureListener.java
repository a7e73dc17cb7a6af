// Stand-in for the play services client's connection failure listener.
package app.core;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionStatus status);
}
