// Stand-in for the network library's error listener.
package app.core;

public interface ErrorListener {
    void onError(Exception error);
}
