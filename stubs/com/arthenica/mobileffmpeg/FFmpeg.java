// Stands in for mobile-ffmpeg (not served by any registry); commands go to Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a command (ffmpeg's arguments without the program name) through the ffmpeg program and
 * returns its exit code, or Config.RETURN_CODE_CANCEL when it was cancelled. Progress read from
 * "-progress pipe:1" reaches Config's statistics callback; the log becomes the last command output.
 */
public class FFmpeg {
    private static final AtomicLong executionIdCounter = new AtomicLong();

    public static int execute(String command) {
        return execute(parseArguments(command));
    }

    public static int execute(String[] arguments) {
        long executionId = executionIdCounter.incrementAndGet();
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostdin", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            Config.finished(executionId, e.toString());
            return 1;
        }
        Config.started(executionId, process);
        StringBuilder output = new StringBuilder();
        Thread logReader = new Thread(() -> copy(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8), output));
        logReader.start();
        int rc;
        try {
            readProgress(executionId, new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)));
            rc = process.waitFor();
            logReader.join();
        } catch (IOException | InterruptedException e) {
            process.destroy();
            output.append(e);
            rc = 1;
        }
        boolean cancelled = Config.finished(executionId, output.toString());
        return cancelled ? Config.RETURN_CODE_CANCEL : rc;
    }

    /** Stops every running command. */
    public static void cancel() {
        Config.nativeFFmpegCancel(0);
    }

    /** Splits a command on spaces; a part in single or double quotes stays one argument. */
    static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = null;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                if (current == null) {
                    current = new StringBuilder();
                }
            } else if (c == ' ') {
                if (current != null) {
                    arguments.add(current.toString());
                    current = null;
                }
            } else {
                if (current == null) {
                    current = new StringBuilder();
                }
                current.append(c);
            }
        }
        if (current != null) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }

    private static void copy(Reader reader, StringBuilder output) {
        char[] buffer = new char[4096];
        try (Reader in = reader) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                synchronized (output) {
                    output.append(buffer, 0, n);
                }
            }
        } catch (IOException ignored) {
            // the process has gone; what was read is kept
        }
    }

    /** Reads ffmpeg's key=value progress blocks; each block ends with a "progress=" line. */
    private static void readProgress(long executionId, BufferedReader reader) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line; (line = reader.readLine()) != null; ) {
            int eq = line.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = line.substring(0, eq).trim();
            values.put(key, line.substring(eq + 1).trim());
            if (key.equals("progress")) {
                long micros = (long) number(values.getOrDefault("out_time_us", values.get("out_time_ms")));
                Config.statistics(new Statistics(executionId, (int) number(values.get("frame")), (float) number(values.get("fps")),
                        (float) number(values.get("stream_0_0_q")), (long) number(values.get("total_size")), (int) (micros / 1000),
                        number(values.get("bitrate")), number(values.get("speed"))));
            }
        }
    }

    /** The leading number of a value such as "1411.2kbits/s" or "2.5x"; 0 for "N/A" or none. */
    private static double number(String value) {
        if (value == null) {
            return 0;
        }
        int end = 0;
        while (end < value.length() && "+-.0123456789".indexOf(value.charAt(end)) >= 0) {
            end++;
        }
        try {
            return Double.parseDouble(value.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
