// Stands in for mobile-ffmpeg (not served by any registry); commands go to Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

/** Receives the progress statistics of a running command, on the thread that reads them. */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
