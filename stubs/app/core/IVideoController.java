// Stand-in for the ads SDK's video controller binder interface.
package app.core;

import android.os.RemoteException;

public interface IVideoController {
    void setCallbacks(VideoCallbacksWrapper callbacks) throws RemoteException;
}
