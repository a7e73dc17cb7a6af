// Stand-in for the SDK's compact map base: a hash map.
package app.core;

import java.util.HashMap;

public class CompactMapBase<K, V> extends HashMap<K, V> {
}
