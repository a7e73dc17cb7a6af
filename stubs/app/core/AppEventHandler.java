// Stand-in for the ads SDK's app event handler that receives an ad's app events.
package app.core;

public interface AppEventHandler {
    void onAppEvent(String name, String data);
}
