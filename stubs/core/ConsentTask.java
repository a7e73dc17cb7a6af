// Stand-in for the consent SDK's update request task: asks on a background thread, answers on the main thread.
package core;

import android.app.Activity;

public final class ConsentTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentParams params;
    public final ConsentFormHandler successListener;
    public final ConsentErrorListener failureListener;

    public ConsentTask(ConsentRequester requester, Activity activity, ConsentParams params,
            ConsentFormHandler successListener, ConsentErrorListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        try {
            // The status is set here without any network request, whereas the consent SDK asks its
            // server for it.
            requester.requestStatus(params);
            requester.mainHandler.post(successListener::onConsentInfoUpdateSuccess);
        } catch (RuntimeException e) {
            requester.mainHandler.post(() -> failureListener.onConsentInfoUpdateFailure(String.valueOf(e.getMessage())));
        }
    }
}
