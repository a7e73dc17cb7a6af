// Stand-in for the network library's request (the Volley shape): delivery, markers, error listener.
package app.core;

public abstract class Request {
    public final Object lock = new Object();
    public ErrorListener errorListener;
    public boolean delivered;

    public void markDelivered() {
        delivered = true;
    }

    public abstract void deliverResponse(Object response);

    public void addMarker(String tag) {
    }

    public void finish(String tag) {
    }
}
