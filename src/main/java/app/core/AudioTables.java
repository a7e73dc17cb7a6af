/*
 * Constant lookup tables of channel counts, channel mappings and sample rates, read by index.
 */
package app.core;

public final class AudioTables {
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] CHANNEL_MAPPINGS = {1, 2, 3, 6};
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
}
