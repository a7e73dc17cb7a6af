// Stand-in for the SDK's generated Dagger provider type: one interface for the get, provide and create its factories override.
package app.core;

public interface Provider<T> {
    default T get() {
        return null;
    }

    default Object provide() {
        return null;
    }

    default Object create() {
        return null;
    }
}
