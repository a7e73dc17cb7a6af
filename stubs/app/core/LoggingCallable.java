// Stand-in for the SDK's logger set-up task: it readies logging for the app's package.
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public class LoggingCallable implements Callable<LogResponse> {
    public final Context context;

    public LoggingCallable(Context context) {
        this.context = context;
    }

    @Override
    public LogResponse call() {
        return new LogResponse(context.getPackageName() != null);
    }
}
