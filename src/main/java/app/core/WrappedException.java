/*
 * Unchecked exception that carries another throwable as its cause.
 */
package app.core;

public class WrappedException extends RuntimeException {

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
