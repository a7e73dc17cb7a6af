/*
 * Receives add, change, removal and error events from a stream manager keyed by K.
 */
package app.core;

public interface StreamListener<K> {
    void onAdded(StreamManager<K, ?> streamManager);

    void onChanged(StreamManager<K, ?> streamManager);

    void onError(StreamManager<K, ?> streamManager, Throwable th);

    void onRemoved(StreamManager<K, ?> streamManager);
}
