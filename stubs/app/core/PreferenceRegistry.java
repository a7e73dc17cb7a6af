// Stand-in for the ads SDK's preference listener registry.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PreferenceRegistry {
    public final List<PreferenceListener> listeners = new ArrayList<>();
}
