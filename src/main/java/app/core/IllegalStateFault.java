/*
 * Unchecked exception carrying only a message, so callers need no throws clause.
 */
package app.core;

public class IllegalStateFault extends RuntimeException {
    public IllegalStateFault(String message) {
        super(message);
    }
}
