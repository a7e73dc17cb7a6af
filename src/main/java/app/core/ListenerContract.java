/*
 * Extends BaseContract with two nested interfaces, Callback and Marker, neither declaring any
 * methods.
 */
package app.core;

public interface ListenerContract extends BaseContract {

    public interface Callback {
    }

    public interface Marker {
    }
}
