// Stand-in for the ads SDK's player session: its player callback.
package app.core;

public class Session {
    public PlayerCallback playerCallback;
}
