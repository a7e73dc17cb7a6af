// Stand-in for the SDK's event callback base.
package app.core;

public abstract class AbstractCallback {
    public abstract void onEvent(Event event);
}
