// Stand-in for the SDK's store: a lock, a state check and its pending tasks.
package app.core;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Store {
    public final ReentrantLock lock = new ReentrantLock();
    public List<Runnable> pendingTasks;

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }

    public void verifyState() {
    }

    /** Takes an HTTP response; the stand-in keeps nothing. */
    public void handleResponse(String url, int code, Throwable error, byte[] body, java.util.Map<String, List<String>> headers) {
    }
}
