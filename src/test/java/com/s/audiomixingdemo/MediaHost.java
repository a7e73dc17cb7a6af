package com.s.audiomixingdemo;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The host's side in tests: media files made with ffmpeg, read back with ffprobe, and a screen's display. */
public final class MediaHost {
    private MediaHost() {
    }

    /** Runs a program to its end and returns what it printed; fails on a non-zero exit. */
    public static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(Arrays.toString(command) + " failed: " + output);
        }
        return output;
    }

    public static File makeVideo(File dir, String name, int seconds) throws Exception {
        File file = new File(dir, name);
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=15:duration=" + seconds,
                "-pix_fmt", "yuv420p", file.getAbsolutePath());
        return file;
    }

    /** A solid-colour image, a pack's cover. */
    public static void cover(File file) throws Exception {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:s=32x32", "-frames:v", "1", file.getPath());
    }

    /** A camera clip: pictures with the recorder's own sound, silence as from a quiet room. */
    public static File makeRecording(File dir, String name, int seconds) throws Exception {
        File file = new File(dir, name);
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=15:duration=" + seconds,
                "-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono", "-t", String.valueOf(seconds), "-pix_fmt", "yuv420p", file.getAbsolutePath());
        return file;
    }

    public static File makeAudio(File dir, String name, int seconds) throws Exception {
        return tone(new File(dir, name), seconds, 440);
    }

    /** A sine tone of that length (seconds) and pitch; missing folders are made. */
    public static File tone(File file, double seconds, int frequency) throws Exception {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds,
                file.getAbsolutePath());
        return file;
    }

    /** The host's part: on a device an activity's context belongs to its display. */
    public static void onDisplay(Context activity) {
        Context base = activity;
        while (base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        ReflectionHelpers.setField(base, "mContextType",
                (int) ReflectionHelpers.getStaticField(base.getClass(), "CONTEXT_TYPE_ACTIVITY"));
    }

    /** Duration in seconds, or -1 when ffprobe cannot read the file. */
    public static double duration(String path) {
        try {
            return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A file's loudest ("max") or "mean" level in dB, after the given audio filters (each ending in
     * a comma), over a stretch from a time (seconds); -200 for silence.
     */
    public static double volume(File file, String stat, String filters, double from, double length) throws Exception {
        String out = run("ffmpeg", "-v", "info", "-ss", String.valueOf(from), "-t", String.valueOf(length), "-i", file.getPath(),
                "-af", filters + "volumedetect", "-f", "null", "-");
        Matcher level = Pattern.compile(stat + "_volume: (-?[0-9.]+|-inf) dB").matcher(out);
        if (!level.find()) {
            throw new AssertionError(out);
        }
        return level.group(1).equals("-inf") ? -200 : Double.parseDouble(level.group(1));
    }

    /** The codec types of a file's streams, e.g. [video, audio]. */
    public static List<String> streams(String path) throws Exception {
        return new ArrayList<>(Arrays.asList(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).trim().split("\\s+")));
    }

    /** The device's media decoder: reads a file's duration through ffprobe. */
    @Implements(MediaMetadataRetriever.class)
    public static class FfprobeRetriever extends ShadowMediaMetadataRetriever {
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            this.path = path;
        }

        @Implementation
        @Override
        protected String extractMetadata(int keyCode) {
            if (keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION || path == null) {
                return null;
            }
            double seconds = duration(path);
            return seconds < 0 ? null : String.valueOf(Math.round(seconds * 1000));
        }
    }

    /** The device's video encoder: hands out the persistent input surface a recorder draws from. */
    @Implements(MediaCodec.class)
    public static class PersistentSurfaceCodec extends ShadowMediaCodec {
        @Implementation
        protected static Surface createPersistentInputSurface() throws ReflectiveOperationException {
            Constructor<?> constructor = Class.forName("android.media.MediaCodec$PersistentSurface").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (Surface) constructor.newInstance();
        }
    }
}
