// Stand-in for the Google Mobile Ads SDK's object wrapper passed across its remote boundary.
package app.core;

public class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
