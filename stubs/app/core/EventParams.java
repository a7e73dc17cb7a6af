// Stand-in for the measurement SDK's event-parameter helper (no screen is tracked).
package app.core;

import android.os.Bundle;

public final class EventParams {
    public static void putScreen(Object screen, Bundle bundle, boolean overwrite) {
    }
}
