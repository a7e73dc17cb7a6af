/*
 * Checks that starting the application stores it in both static context fields, and that the
 * shared HTTP client uses 15-second connect and read timeouts. A derived client adds a network
 * interceptor that records the timeouts each chain carries, then makes one call to a loopback
 * server.
 */
package com.s.audiomixingdemo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import core.ClientHolder;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AudioMixingAppTest {
    @Test
    public void startSetsContextAndFifteenSecondTimeoutsOnDownloads() throws Exception {
        AudioMixingApp app = (AudioMixingApp) RuntimeEnvironment.getApplication();
        assertSame(app, AudioMixingApp.appContext);
        assertSame(app, core.Bootstrap.context);

        // Port 0 lets the system pick a free port. The real port is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // An array lets the lambda write results back: index 0 holds the connect timeout, index 1
        // the read timeout.
        int[] seen = new int[2];
        try {
            // The config holds what its builder had when the app made it: the timeouts must be in it.
            Response response = ClientHolder.Holder.INSTANCE.getClient().newBuilder()
                    .addNetworkInterceptor(chain -> {
                        // Network interceptors run only when a real exchange happens, which is why
                        // a live server is needed.
                        seen[0] = chain.connectTimeoutMillis();
                        seen[1] = chain.readTimeoutMillis();
                        return chain.proceed(chain.request());
                    }).build()
                    .newCall(new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build())
                    .execute();
            response.close();
        } finally {
            // stop(0) closes at once, and the finally block still runs if the call throws.
            server.stop(0);
        }
        assertEquals(15000, seen[0]);
        assertEquals(15000, seen[1]);
    }
}
