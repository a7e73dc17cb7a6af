// Stand-in for the play services client connector: its lock, connection and listener.
package app.core;

public class ClientConnector {
    public final Object lock = new Object();
    public Object connection;
    public Object listener;
}
