/*
 * Binder stub that delivers app events to an AppEventHandler, either through a direct onAppEvent
 * call or through an incoming transaction.
 */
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
    public final void onAppEvent(String name, String info) {
        this.listener.onAppEvent(name, info);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel. Arguments are read in order, name first and then info, and the reply gets a
        // no-exception status before true is returned.
        if (code != 1) {
            return false;
        }
        String eventName = data.readString();
        String eventInfo = data.readString();
        this.listener.onAppEvent(eventName, eventInfo);
        reply.writeNoException();
        return true;
    }
}
