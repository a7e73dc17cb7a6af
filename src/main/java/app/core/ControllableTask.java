/*
 * Contract for a task that can be started, stopped and cleared, and queried for its state.
 */
package app.core;

public interface ControllableTask {
    void clear();

    boolean isComplete();

    boolean isPaused();

    boolean isRunning();

    void start();

    void stop();
}
