// Stands in for mobile-ffmpeg (not served by any registry); commands go to Debian's ffmpeg program.
package com.arthenica.mobileffmpeg;

/** A signal that Config.ignoreSignal can be told to leave alone. */
public enum Signal {
    SIGXCPU
}
