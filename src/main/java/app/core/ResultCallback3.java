/*
 * Declares an empty generic marker interface with one type parameter R.
 */
package app.core;

public interface ResultCallback3<R> {
}
