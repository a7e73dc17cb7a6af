// Stand-in for Glide's cache Key.
package app.core;

public interface CacheKey {
}
