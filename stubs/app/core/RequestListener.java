// Stand-in for the SDK's request completion listener.
package app.core;

public interface RequestListener {
    void onComplete();
}
