// Stand-in for the support library's result receiver binder: hands each result to its host.
package app.core;

import android.os.Bundle;

public class ResultReceiverStub extends ResultReceiverInterface.Stub {
    public final Host host;

    public ResultReceiverStub(Host host) {
        this.host = host;
    }

    public interface Host {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
