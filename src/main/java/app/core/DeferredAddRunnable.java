/*
 * On run, appends the wrapped runnable to the store's pendingTasks list, calling acquire before
 * the update and release after it.
 */
package app.core;

import java.util.ArrayList;

public final class DeferredAddRunnable implements Runnable {
    public final Store store;
    public final Runnable runnable;

    public DeferredAddRunnable(Store store, Runnable runnable) {
        this.store = store;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.store.acquire();
        // Queue the runnable on the store's pending task list.
        this.store.verifyState();
        // pendingTasks may still be null and is created on first add; repeated runs add the same
        // runnable again.
        if (this.store.pendingTasks == null) {
            this.store.pendingTasks = new ArrayList<>();
        }
        this.store.pendingTasks.add(this.runnable);
        this.store.release();
    }
}
