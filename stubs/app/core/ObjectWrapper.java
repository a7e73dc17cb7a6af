// Stand-in for Play services' wrapped remote object (IObjectWrapper) as the ads binder interfaces name it.
package app.core;

import android.os.IBinder;

public class ObjectWrapper {
    public static final Converter CONVERTER = new Converter();

    /** Turns a received binder into a wrapper; a null binder gives null. */
    public static class Converter {
        public ObjectWrapper unwrap(IBinder binder) {
            return binder == null ? null : new ObjectWrapper();
        }
    }
}
