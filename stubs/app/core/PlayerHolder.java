// Stand-in for the ads SDK's player holder: callback and listener.
package app.core;

public class PlayerHolder {
    public PlayerCallback callback;
    public PlayerListener listener;
}
