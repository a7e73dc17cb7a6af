/*
 * Callbacks for finishing or cancelling a scheduled job and for delivering intents.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void jobFinished(JobParameters params, boolean needsReschedule);
    boolean cancelJob(int jobId);
    void onReceiveIntent(Intent intent);
}
