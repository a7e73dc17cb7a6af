package app.core;

/** A step of a coroutine that runs on when its result is ready. */
public interface ContinuationRef<T> {
}
