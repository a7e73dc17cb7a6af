// Stand-in for the network library's request (the Volley shape): delivery, markers, error listener.
package app.core;

public abstract class Request {
    public final Object lock = new Object();
    public ErrorListener errorListener;
    public boolean delivered;
    public final RequestState state = new RequestState();
    public final java.util.List<RequestListener> listeners = new java.util.ArrayList<>();
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }

    public static class RequestState {
        public final java.util.List<Object> results = new java.util.ArrayList<>();
    }

    public void markDelivered() {
        delivered = true;
    }

    public abstract void deliverResponse(Object response);

    public void addMarker(String tag) {
    }

    /**
     * Empty here, unlike Volley, whose finish removes the request from its queue.
     */
    public void finish(String tag) {
    }
}
