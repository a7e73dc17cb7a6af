/*
 * Generic single-method consumer that accepts one value of type T.
 */
package app.core;

public interface ValueReceiver<T> {
    void accept(T t);
}
