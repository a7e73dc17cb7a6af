// Stand-in for the SDK's async callback.
package app.core;

public interface AsyncCallback {
    void accept(Object value);

    void onError(Throwable error);
}
