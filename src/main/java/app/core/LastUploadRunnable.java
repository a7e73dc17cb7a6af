/*
 * A Runnable that, when run, logs that the last upload request was processed and reports the job
 * as finished to the job service's callback without asking for a reschedule. The service,
 * measurement and job parameters are captured at construction and read only in run.
 */
package app.core;

import android.app.job.JobParameters;

import java.util.Objects;

public final class LastUploadRunnable implements Runnable {
    public final JobParameters jobParameters;
    public final JobService service;
    public final AppMeasurementImpl measurement;

    public LastUploadRunnable(JobService jobService, AppMeasurementImpl appMeasurementImpl, JobParameters jobParameters) {
        this.service = jobService;
        this.measurement = appMeasurementImpl;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        JobService jobService = this.service;
        AppMeasurementImpl appMeasurementImpl = this.measurement;
        JobParameters jobParameters = this.jobParameters;
        // A null service fails here with NullPointerException before anything is logged.
        Objects.requireNonNull(jobService);
        appMeasurementImpl.logger.log("AppMeasurementJobService processed last upload request.");
        ((JobCallback) jobService.jobCallback).jobFinished(jobParameters, false);
    }
}
