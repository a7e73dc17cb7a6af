package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Ids of the FFmpeg runs. */
public final class TaskIdCounter {
    public static final AtomicLong counter = new AtomicLong();

    private TaskIdCounter() {
    }
}
