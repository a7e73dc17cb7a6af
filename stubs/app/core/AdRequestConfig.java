// Stand-in for the Google Mobile Ads SDK's request settings.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfig {
    public final List<String> testDevices = new ArrayList<>();
}
