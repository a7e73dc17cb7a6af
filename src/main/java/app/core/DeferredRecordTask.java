/*
 * Runnable that holds a message and, when run, sends it through the owning SampledLogger's
 * transport, so the send happens on whichever thread runs it.
 */
package app.core;

public final class DeferredRecordTask implements Runnable {
    public final SampledLogger owner;
    public final String message;

    public DeferredRecordTask(SampledLogger owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        SampledLogger sampledLogger = this.owner;
        String message = this.message;
        sampledLogger.transport.send(message);
    }
}
