/*
 * Turns a file into a coarse level envelope off the main thread. WaveformTask reads the file in
 * 1024-byte blocks and keeps each block's largest byte magnitude. onPostExecute then stores the
 * array in the owner's levels on the main thread. Until then levels stays null.
 */
package app.core;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Reads the recording's level envelope in the background, for the dialog's waveform. */
public class WaveformHolder {
    public String filePath;
    public final WaveformHolder owner = this;
    public WaveformTask task = new WaveformTask(this, null);
    public byte[] levels;

    public static final class WaveformTask extends AsyncTask<File, Void, byte[]> {
        public final WaveformHolder owner;

        public WaveformTask(WaveformHolder owner, Object unused) {
            this.owner = owner;
        }

        /** One level (the largest byte magnitude) per 1 KiB block of the file; empty when unreadable. */
        @Override
        protected byte[] doInBackground(File... files) {
            File file = files[0];
            byte[] block = new byte[1024];
            java.io.ByteArrayOutputStream levels = new java.io.ByteArrayOutputStream();
            try (FileInputStream in = new FileInputStream(file)) {
                int read;
                // The loop ends at end of file or on cancellation, checked before each block.
                while (!isCancelled() && (read = in.read(block)) > 0) {
                    int peak = 0;
                    for (int i = 0; i < read; i++) {
                        // Example: a block {3, -90, 40} gives a peak of 90. A byte of -128 gives
                        // 128, which write stores as the byte -128.
                        peak = Math.max(peak, Math.abs((int) block[i]));
                    }
                    levels.write(peak);
                }
            } catch (IOException e) {
                // Any read error drops the levels gathered so far.
                return new byte[0];
            }
            return levels.toByteArray();
        }

        @Override
        protected void onPostExecute(byte[] result) {
            owner.levels = result;
        }
    }
}
