package app.core;

/** Held by MusicViewModel; nothing reads it yet. */
public final class PendingTask {
}
