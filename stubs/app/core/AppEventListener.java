// Stand-in for the ads SDK's app event listener binder interface.
package app.core;

public interface AppEventListener extends RemoteAppEventListener {
}
