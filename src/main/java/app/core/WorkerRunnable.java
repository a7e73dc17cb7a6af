/*
 * Runnable that, each time it runs, sets its worker's state to 3 and does nothing else.
 */
package app.core;

public final class WorkerRunnable implements Runnable {

    public final Worker worker;

    @Override
    public final void run() {
        worker.setState(3);
    }

    public WorkerRunnable(Worker worker) {
        this.worker = worker;
    }
}
