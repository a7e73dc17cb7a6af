/*
 * A shared, stateless ValueProvider that returns -1, boxed as an Integer.
 */
package app.core;

public final class MinusOneProvider implements ValueProvider {

    public static final ValueProvider INSTANCE = new MinusOneProvider();

    @Override
    public final Object getValue() {
        return -1;
    }
}
