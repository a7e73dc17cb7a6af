/*
 * Runnable that invokes the owner's current callback, if one is set, while holding the owner's
 * lock.
 */
package app.core;

public final class SafeCallbackRunner implements Runnable {
    public final CallbackOwner owner;

    public SafeCallbackRunner(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final void run() {
        CallbackOwner callbackOwner = this.owner;
        // The read and the call both happen under the lock, so another thread that takes the same
        // lock cannot swap or clear the callback partway through.
        synchronized (callbackOwner.lock) {
            Callback callback = callbackOwner.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
