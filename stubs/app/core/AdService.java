// Stand-in for the ads SDK's service built from its context, configuration and executor.
package app.core;

public class AdService {
    public final AppContext context;
    public final AdConfig config;
    public final TaskExecutor executor;

    public AdService(AppContext context, AdConfig config, TaskExecutor executor) {
        this.context = context;
        this.config = config;
        this.executor = executor;
    }
}
