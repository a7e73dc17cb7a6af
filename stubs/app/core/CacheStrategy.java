// Stand-in for Glide's bitmap pool, which the byte-array allocator keeps as its source.
package app.core;

public class CacheStrategy {
}
