// Stand-in for the ads SDK's streaming response listener: completes its request's future.
package app.core;

import com.google.common.util.concurrent.SettableFuture;

import java.io.InputStream;

public class StreamingResponseListener extends NonagonStreamingListenerStub {
    public final Request request = new Request();

    public static class Request {
        public final SettableFuture<InputStream> future = SettableFuture.create();
    }
}
