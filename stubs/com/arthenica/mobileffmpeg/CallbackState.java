// Stands in for mobile-ffmpeg (not served by any registry); commands go to Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

/** What the statistics callback was last handed (Config.callbackState). */
public class CallbackState {
    public volatile Statistics lastReceivedStatistics;
}
