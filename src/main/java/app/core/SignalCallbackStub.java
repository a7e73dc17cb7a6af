/*
 * Unpacks incoming Binder transactions by code into calls on the SignalCallbackHandler subclass,
 * reading arguments from the parcel in the order they were written.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Base class for Binder implementations of {@link IServiceCallback}.
 */
public abstract class SignalCallbackStub extends AdsBinderStub implements IServiceCallback {

    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 3 read two strings, and 3 then reads a typed Bundle; code 2 reads one string
        // for the listener. Each case casts this, so only SignalCallbackHandler subclasses work.
        switch (code) {
            case 1 -> {
                String first = data.readString();
                String second = data.readString();
                ((SignalCallbackHandler) this).onSessionUpdated(first, second);
            }
            case 2 -> {
                String signal = data.readString();
                ((SignalCallbackHandler) this).listener.onSignal(signal);
            }
            case 3 -> {
                String first = data.readString();
                String second = data.readString();
                Bundle extras = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                ((SignalCallbackHandler) this).onExtrasReceived(first, second, extras);
            }
            // Unknown codes return false without writing a reply.
            default -> {
                return false;
            }
        }
        // Written only after a handled code completes; an exception from a handler skips it.
        reply.writeNoException();
        return true;
    }
}
