// Stand-in for the SDK's callback provider: the service and the executor its callbacks run on.
package app.core;

import java.util.concurrent.Executor;

public class CallbackProvider<T> {
    public final T service;
    public final Executor executor;

    public CallbackProvider(T service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }
}
