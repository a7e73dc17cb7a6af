package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Ids of FFmpeg runs, shared by every merge. */
public final class TaskIdCounter {
    public static final AtomicLong counter = new AtomicLong(3000);

    private TaskIdCounter() {
    }
}
