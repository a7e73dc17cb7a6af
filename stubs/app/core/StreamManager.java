// Stand-in for the SDK's stream manager type that stream listeners are told about.
package app.core;

public class StreamManager<K, V> {
}
