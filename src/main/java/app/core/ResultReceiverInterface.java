/*
 * Implements the receiving side of a binder interface that delivers a result code and an optional
 * Bundle. Stub decodes incoming transactions and hands them to a ResultReceiverStub's host, while
 * Proxy only wraps a remote binder.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public interface ResultReceiverInterface extends IInterface {
    abstract class Stub extends Binder implements ResultReceiverInterface {
        public static final int TRANSACTION_RESULT = 0;

        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Attaching the interface lets queryLocalInterface on this binder return the stub
            // itself for callers in the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                int resultCode = data.readInt();
                // A nonzero int flag means a Bundle follows in the parcel; zero means the result
                // carries none.
                Bundle bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                // Every Stub must also be a ResultReceiverStub with a non-null host, or this cast
                // or the null check throws.
                ResultReceiverStub callback = (ResultReceiverStub) this;
                Objects.requireNonNull(callback.host);
                callback.host.onReceiveResult(resultCode, bundle);
                return true;
            } else if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
        }

        public static class Proxy implements ResultReceiverInterface {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
