package app.core;

import android.os.Parcel;

public final class AppEventListenerStub extends BinderBase2 implements AppEventListener {
    public static final int INITIAL_VALUE;
    public final AppEventHandler listener;

    static {
        INITIAL_VALUE = 0;
    }

    public AppEventListenerStub(AppEventHandler appEventHandler) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = appEventHandler;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        this.listener.onAppEvent(str, str2);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled; any other code returns false.
        if (i != 1) {
            return false;
        }
        // Read order must match write order: event name first, then its data.
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        this.listener.onAppEvent(readString, readString2);
        // Marks the reply as successful for the caller.
        parcel2.writeNoException();
        return true;
    }
}
