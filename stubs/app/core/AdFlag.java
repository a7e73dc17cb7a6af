// Stand-in for a Google Mobile Ads SDK feature flag; it keeps its default value.
package app.core;

public class AdFlag<T> {
    public final T defaultValue;

    public AdFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
