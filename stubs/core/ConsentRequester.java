// Stand-in for the consent SDK's update requester; with no consent service, consent is not required.
package core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentRequester {
    public final ConsentInformationImpl information;
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConsentRequester(ConsentInformationImpl information) {
        this.information = information;
    }

    /** Asks for the consent status; answered on the calling thread. */
    public int requestStatus(ConsentParams params) {
        information.consentStatus = ConsentInfo.STATUS_NOT_REQUIRED;
        return information.consentStatus;
    }
}
