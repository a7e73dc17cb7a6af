/*
 * Holds the context, executor, loaders and status and logging objects for task loading. The
 * constructor only stores them, and firstTask and secondTask stay null until they are assigned.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskRepository {
    public final EventLogger configStore;
    public final Executor executor;
    public Task<TaskData> firstTask;
    public final MediaStatus configReader;
    public final DataLoader primaryDao;
    public final DataLoader secondaryDao;
    public Task<TaskData> secondTask;

    public TaskRepository(Context context, Executor executor, EventLogger logStore, MediaStatus configReader, PrimaryDataLoader primary, SecondaryDataLoader secondary) {
        this.context = context;
        this.executor = executor;
        // configStore receives the logStore argument.
        this.configStore = logStore;
        this.configReader = configReader;
        this.primaryDao = primary;
        this.secondaryDao = secondary;
    }

    public final Context context;
}
