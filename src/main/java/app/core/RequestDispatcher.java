package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class RequestDispatcher {
    public final Executor executor;

    /** Delivers responses through the given handler. */
    public RequestDispatcher(final Handler handler) {
        executor = new MainHandlerExecutor(handler);
    }

    public final void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // The flag is set under the request lock so threads that read it under that lock see it.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((MainHandlerExecutor) this.executor).handler.post(new ResponseDeliveryRunnable(request, response, runnable));
    }

    public final void postError(Request<?> request, RequestError volleyError) {
        request.addMarker("post-error");
        Response response = new Response<>(volleyError);
        ((MainHandlerExecutor) this.executor).handler.post(new ResponseDeliveryRunnable(request, response, null));
    }
}
