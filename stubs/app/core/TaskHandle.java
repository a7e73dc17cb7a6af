// Stand-in for the SDK's cancellable task handle.
package app.core;

public interface TaskHandle {
    boolean isCancelled();
}
