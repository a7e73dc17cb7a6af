// Stand-in for the SDK's compact map.
package app.core;

public class CompactMap<K, V> extends CompactMapBase<K, V> {
}
