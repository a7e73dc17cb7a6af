// Stand-in for the ads SDK's signal generator binder interface.
package app.core;

import android.os.IInterface;

public interface SignalGenerator extends IInterface {
    void generateSignals(WrappedObject wrapper, SignalRequest request, IServiceCallback callback);
}
