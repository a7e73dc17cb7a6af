// Stand-in for the ads SDK's app event listener binder interface.
package app.core;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data);
}
