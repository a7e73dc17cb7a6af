package core;

import app.core.NotificationBuilderTask;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Runs the task in a new coroutine of the scope. Bit 1 of defaults leaves out the context,
     * bit 2 the start mode.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             NotificationBuilderTask task, int defaults, Object unused) {
        return BuildersKt.launch(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (coroutineScope, continuation) -> task.run(continuation));
    }
}
