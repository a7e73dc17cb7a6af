// Stand-in for the ads SDK's dispatch task: hands one item to the dispatcher's handler.
package app.core;

public final class DispatchTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final String item;

    public DispatchTask(TaskDispatcher dispatcher, String item) {
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public void run() {
        dispatcher.handler.handle(item);
    }
}
