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

    /** The folder the app keeps its files in, as set by setStorageDir. */
    public static java.io.File storageDir;

    /** Makes the app's folders. */
    public static void initStorage(android.content.Context context) {
        app.core.FileUtils.getAppFolder(context, "AudioPack");
        app.core.FileUtils.getAppFolder(context, "VideoEditor");
    }

    public static java.io.File getStorageDir(android.content.Context context) {
        return context.getExternalFilesDir(null);
    }

    public static void setStorageDir(java.io.File dir) {
        storageDir = dir;
    }

    /** Deletes the temporary files the app left in its cache folder. */
    public static void cleanTempFiles(android.content.Context context) {
        java.io.File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
