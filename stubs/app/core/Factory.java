// Stand-in for Dagger's Factory: a javax.inject Provider.
package app.core;

public interface Factory<T> extends javax.inject.Provider<T> {
}
