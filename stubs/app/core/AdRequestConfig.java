// Stand-in for the Google Mobile Ads SDK's request settings: test devices and ad format.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfig {
    public final List<String> testDevices = new ArrayList<>();
    public final Format adFormat = new Format();

    /** The requested ad format's code. */
    public static class Format {
        public int code;
    }
}
