// Stand-in for the Google Mobile Ads SDK's start-up manager: it reaches no ad server.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final List<InitListener> pendingListeners = new ArrayList<>();
    public final Client client = new Client();
    public final Object configuration = new Object();
    public boolean initializing;
    public boolean initialized;
    public InitEvent initStatus;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public InitEvent getInitializationStatus() {
        return initStatus;
    }

    public void connect(Context context) {
    }

    /** No SDK version is present, so the start always takes the fallback path. */
    public String getVersionString() {
        return "";
    }

    /** The remote side of the SDK; there is none here. */
    public static class Client {
        public void setInitListener(InitStatusListener listener) {
        }

        public void setAdapterCreator(AdapterCreator creator) {
        }

        public void initialize() {
        }

        public void attach(String appId, WrappedObject<?> object) {
        }
    }
}
