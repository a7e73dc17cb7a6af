// Stand-in for the SDK's action callback.
package app.core;

public interface ActionCallback {
    void execute();
}
