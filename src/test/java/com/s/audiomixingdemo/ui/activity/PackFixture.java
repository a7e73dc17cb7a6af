package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;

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

    /** A sine tone of that length (seconds) and pitch. */
    static void tone(File file, double seconds, int frequency) throws Exception {
        ffmpeg(file, "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds);
    }

    /** A solid-colour image, a pack's cover. */
    static void cover(File file) throws Exception {
        ffmpeg(file, "-f", "lavfi", "-i", "color=c=blue:s=32x32", "-frames:v", "1");
    }

    private static void ffmpeg(File file, String... input) throws Exception {
        file.getParentFile().mkdirs();
        String[] command = new String[input.length + 5];
        command[0] = "ffmpeg";
        command[1] = "-loglevel";
        command[2] = "error";
        command[3] = "-y";
        System.arraycopy(input, 0, command, 4, input.length);
        command[command.length - 1] = file.getPath();
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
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
