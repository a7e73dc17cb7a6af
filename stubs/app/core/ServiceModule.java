// Stand-in for the SDK's service module: the (empty) set of listeners it provides.
package app.core;

import java.util.Collections;
import java.util.Set;

public class ServiceModule {
    public static Set<Object> provideSet(ServiceDeps deps, TaskExecutor executor) {
        return Collections.emptySet();
    }
}
