// Stand-in for the ads SDK's signal generator factory binder interface.
package app.core;

import android.os.IInterface;

public interface SignalGeneratorCreator extends IInterface {
    SignalGenerator createPlayer(ObjectWrapper wrapper, RequestInfo requestInfo, int version);
}
