package com.s.audiomixingdemo.ui.activity;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.ApiClient;
import packserver.PackServer;

/** Sample packs made with ffmpeg in a folder, served by the stand-in pack server on 127.0.0.1. */
final class PackFixture {
    final HttpServer server;
    final String baseUrl;

    PackFixture(File packs) throws Exception {
        server = PackServer.start(packs, 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("mixer.api.url", baseUrl);
        ApiClient.retrofit = null;
    }

    void stop() {
        server.stop(0);
        System.clearProperty("mixer.api.url");
        ApiClient.retrofit = null;
    }

    /**
     * Runs the main looper, moving the clock on a millisecond at a time, until the condition holds
     * or a minute has passed.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(1);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        return condition.getAsBoolean();
    }
}
