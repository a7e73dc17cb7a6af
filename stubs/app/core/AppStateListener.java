// Stand-in for the ads SDK's app state listener.
package app.core;

public interface AppStateListener {
    void onForegroundChanged(boolean foreground);
}
