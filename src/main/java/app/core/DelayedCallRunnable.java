package app.core;

/**
 * Captures all arguments at construction and forwards them unchanged to handleDelayedCall on
 * whichever thread runs it.
 */
public final class DelayedCallRunnable implements Runnable {

    public final SessionManager2 receiver;
    public final String tag;
    public final String message;
    public final Object payload;
    public final long timestamp;

    public DelayedCallRunnable(SessionManager2 sessionManager2, String str, String str2, Object obj, long j) {
        this.receiver = sessionManager2;
        this.tag = str;
        this.message = str2;
        this.payload = obj;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        SessionManager2 aSManager2 = this.receiver;
        String callbackTopic = this.tag;
        String appId = this.message;
        Object obj = this.payload;
        long sessionStartTime = this.timestamp;
        aSManager2.handleDelayedCall(callbackTopic, appId, obj, sessionStartTime);
    }
}
