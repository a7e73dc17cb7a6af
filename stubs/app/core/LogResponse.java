// Stand-in for the SDK's logging service answer: whether the logger is ready to take events.
package app.core;

public class LogResponse {
    public final boolean ready;

    public LogResponse(boolean ready) {
        this.ready = ready;
    }
}
