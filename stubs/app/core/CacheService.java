// Stand-in for the SDK's cache service interface.
package app.core;

public interface CacheService {
}
