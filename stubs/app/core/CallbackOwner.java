// Stand-in for the SDK's callback owner: a lock and the callback it guards.
package app.core;

public class CallbackOwner {
    public final Object lock = new Object();
    public Callback callback;
}
