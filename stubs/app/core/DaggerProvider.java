// Stand-in for Dagger's internal provider type: a javax.inject Provider.
package app.core;

public interface DaggerProvider<T> extends javax.inject.Provider<T> {
}
