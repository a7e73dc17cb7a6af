// Stand-in for the measurement SDK's request that fills a result reference (the service does not run it).
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class ResultRequest implements Runnable {
    public final AtomicReference result;

    public ResultRequest(MeasurementService service, AtomicReference result, Object appId, String first, String second,
                         boolean flag, Payload payload) {
        this.result = result;
    }

    @Override
    public void run() {
    }
}
