// Stand-in for the Play licensing library's checker and its licence server: it always refuses.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class LicenseChecker implements ServiceConnection {
    // Reason codes of the licensing policy.
    public static final int NOT_LICENSED = 561;
    public static final int RETRY = 291;
    public static final Random random = new SecureRandom();

    public final Context context;
    public final Policy policy;
    public final String packageName;
    public final String versionCode;
    public final Queue<LicenseRequest> queue = new LinkedList<>();
    public IBinder service;

    public LicenseChecker(Context context, Policy policy, String packageName, String versionCode) {
        this.context = context;
        this.policy = policy;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    /** Answers every queued request: the stand-in server never reports a licence. */
    public synchronized void processQueue() {
        LicenseRequest request;
        while ((request = queue.poll()) != null) {
            request.listener.dontAllow(NOT_LICENSED);
        }
    }

    /** Ends a request that could not reach the server. */
    public synchronized void finishRequest(LicenseRequest request) {
        queue.remove(request);
        request.listener.dontAllow(RETRY);
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        processQueue();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /** The cached licensing policy: no cached answer allows access. */
    public static class Policy {
        public boolean allowAccess() {
            return false;
        }
    }
}
