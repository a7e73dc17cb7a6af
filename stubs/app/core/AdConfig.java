// Stand-in for the ads SDK's ad configuration; it also serves as the SDK's clock.
package app.core;

public class AdConfig {
    /** The time in microseconds. */
    public long now() {
        return System.nanoTime() / 1000;
    }
}
