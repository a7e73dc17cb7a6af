// Stands in for mobile-ffmpeg (not served by any registry); commands go to Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Return codes, the last command's output, statistics delivery and cancelling of running commands. */
public class Config {
    public static final String TAG = "mobile-ffmpeg";
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    /** Ids of the commands running now; runningTasks is the same list. */
    public static final List<Long> executions = Collections.synchronizedList(new ArrayList<>());
    public static final List<Long> runningTasks = executions;
    public static final CallbackState callbackState = new CallbackState();
    public static volatile StatisticsCallback statisticsCallback;

    private static final Map<Long, Process> processes = new ConcurrentHashMap<>();
    private static final Set<Long> cancelled = ConcurrentHashMap.newKeySet();
    private static volatile String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    public static void printLastCommandOutput(int logPriority) {
        Log.println(logPriority, TAG, lastCommandOutput);
    }

    /** The ffmpeg program runs in its own process and keeps its own signal handling. */
    public static void ignoreSignal(Signal signal) {
    }

    /** Stops the command with this id; 0 stops every running command. */
    public static void nativeFFmpegCancel(long executionId) {
        for (Map.Entry<Long, Process> entry : processes.entrySet()) {
            if (executionId == 0 || entry.getKey() == executionId) {
                cancelled.add(entry.getKey());
                entry.getValue().destroy();
            }
        }
    }

    static void started(long executionId, Process process) {
        processes.put(executionId, process);
        executions.add(executionId);
    }

    /** Ends the bookkeeping of a command and tells whether it was cancelled. */
    static boolean finished(long executionId, String output) {
        processes.remove(executionId);
        executions.remove(Long.valueOf(executionId));
        lastCommandOutput = output;
        return cancelled.remove(executionId);
    }

    static void statistics(Statistics statistics) {
        callbackState.lastReceivedStatistics = statistics;
        StatisticsCallback callback = statisticsCallback;
        if (callback != null) {
            callback.apply(statistics);
        }
    }
}
