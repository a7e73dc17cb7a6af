/*
 * Captures a delayed call's tag, message, payload and timestamp at construction and, when run on
 * whatever thread it is posted to, hands them to the session manager's handleDelayedCall.
 */
package app.core;

public final class DelayedCallRunnable implements Runnable {

    public final SessionManager2 receiver;
    public final String tag;
    public final String message;
    public final Object payload;
    public final long timestamp;

    public DelayedCallRunnable(SessionManager2 receiver, String tag, String message, Object payload, long timestamp) {
        this.receiver = receiver;
        this.tag = tag;
        this.message = message;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SessionManager2 receiver = this.receiver;
        String tag = this.tag;
        String message = this.message;
        Object payload = this.payload;
        long timestamp = this.timestamp;
        // The values passed are the ones fixed at construction; the runnable holds no other state.
        receiver.handleDelayedCall(tag, message, payload, timestamp);
    }
}
