// Stand-in for the SDK's pending result (a listenable future): the value it completes with.
package app.core;

public class PendingResult<V> {
    public final V value;

    public PendingResult(V value) {
        this.value = value;
    }
}
