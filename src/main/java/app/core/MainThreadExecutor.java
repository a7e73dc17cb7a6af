/*
 * Runs tasks on the main thread: a caller already on it runs the task at once, and any other
 * caller has it posted to a main-looper Handler to run later.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new MainLooperHandler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
                runnable.run();
                return;
            } catch (Throwable th) {
                DisplayUtils displayUtils = AppComponents.INSTANCE.displayUtils;
                Context context = AppComponents.INSTANCE.app.context;
                // Reporting is skipped when the setting is off or cannot be read.
                report: {
                    if (context != null) {
                        try {
                            if (!ErrorReportingSettings.INSTANCE.isEnabled().booleanValue()) {
                                break report;
                            }
                        } catch (IllegalStateException unused) {
                            break report;
                        }
                        CrashReporter.report(context, th);
                    }
                }
                throw th;
            }
        }
        this.handler.post(runnable);
    }
}
