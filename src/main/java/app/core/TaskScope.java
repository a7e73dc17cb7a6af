package app.core;

/** The scope a coroutine block runs in. */
public interface TaskScope {
}
