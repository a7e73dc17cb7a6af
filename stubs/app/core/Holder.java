// Stand-in for the SDK's service holder: the service it queries, its session store and a list of pending entries; as a media track's holder, its format.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class Holder {
    public Service service;
    public SessionStore store;
    public final List<Payload> delegate = new ArrayList<>();
    public Format format;

    public Format getFormat() {
        return format;
    }

    public interface Service {
        void ensureReady();

        QueryStore getStore();
    }

    public interface QueryStore {
        Object query(Object key);
    }
}
