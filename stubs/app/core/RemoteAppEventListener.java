// Stand-in for the ads SDK's app event listener as the remote side sees it.
package app.core;

import android.os.IInterface;

public interface RemoteAppEventListener extends IInterface {
    void onAppEvent(String name, String data);
}
