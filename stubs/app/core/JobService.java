// Stand-in for the measurement SDK's job service: the callback that reports a finished job.
package app.core;

public class JobService {
    public JobCallback jobCallback;
}
