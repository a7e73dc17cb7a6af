// Stand-in for the measurement SDK's storage backend: the context it keeps its files under.
package app.core;

import android.content.Context;

public class StoreBackend {
    public final Context context;

    public StoreBackend(Context context) {
        this.context = context;
    }
}
