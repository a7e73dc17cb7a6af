// Stand-in for Dagger's factory type of a set-providing module.
package app.core;

public interface ValueFactory<T> extends javax.inject.Provider<T> {
}
