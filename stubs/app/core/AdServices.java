// Stand-in for the Google Mobile Ads SDK's service holder: flags read their defaults.
package app.core;

public class AdServices {
    public static final AdServices instance = new AdServices();

    public final Flags flags = new Flags();

    public static class Flags {
        public <T> T get(AdFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
