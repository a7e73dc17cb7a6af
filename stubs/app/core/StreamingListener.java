// Stand-in for the ads SDK's streaming response listener binder interface.
package app.core;

import android.os.IInterface;

public interface StreamingListener extends IInterface {
}
