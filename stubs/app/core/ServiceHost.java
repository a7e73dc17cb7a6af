// Stand-in for the SDK's service host: counts its components and the initialized ones.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class ServiceHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
