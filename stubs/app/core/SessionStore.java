// Stand-in for the measurement SDK's session store: keeps the requests it is given, on its own thread.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class SessionStore {
    public final List<Payload> requests = new ArrayList<>();
    public final Scheduler scheduler = new Scheduler();
    public boolean inSession;
    public StoreBackend backend;

    public SessionStore() {
    }

    public SessionStore(StoreBackend backend) {
        this.backend = backend;
    }

    public void beginSession() {
        inSession = true;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void ensureInitialized() {
    }

    public void processRequest(Payload request) {
        requests.add(request);
    }

    /** The store's worker thread: the first thread that checks in. */
    public static class Scheduler {
        private Thread thread;

        public synchronized void checkOnThread() {
            if (thread == null) {
                thread = Thread.currentThread();
            } else if (thread != Thread.currentThread()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
