// Stand-in for ExoPlayer's TimedValueQueue (final in the served version) under the name the code uses.
package app.core;

public final class TimestampedQueue<V> {
}
