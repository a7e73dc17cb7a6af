// Stand-in for the ads SDK's timing report: the values recorded under their names.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimingReport {
    public final Map<String, String> values = new ConcurrentHashMap<>();
}
