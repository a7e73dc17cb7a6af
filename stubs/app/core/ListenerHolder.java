// Stand-in for the SDK's listener list entry: holds one listener.
package app.core;

public class ListenerHolder {
    public Object listener;
}
