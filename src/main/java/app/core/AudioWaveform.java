/*
 * Turns FFT captures from a MediaPlayer's audio session into a few band levels for a render loop.
 * Player prepare and completion start and stop capture along with rendering, while pause and
 * resume toggle capture only. Each captured buffer goes to drawFrame, and onDraw converts a buffer
 * into per-bin decibel and amplitude values before sampling a few bins.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioWaveform extends RenderLoop<byte[]> implements AudioVisualizer.Listener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Sampled positions, as fractions of the FFT buffer length.
     */
    public final float[] bandWeights = new float[]{
            0.001814059F,
            0.007936508F,
            0.05668934F,
            0.22675736F,
    };

    public final AudioVisualizer visualizer;

    /**
     * Buffer of band power levels in decibels.
     */
    public float[] decibelLevels;
    public float[] linearMagnitudes;

    public AudioWaveform(Context context, MediaPlayer mediaPlayer) {
        super();

        int sessionId = mediaPlayer.getAudioSessionId();
        visualizer = new AudioVisualizer(context, sessionId, this);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void onPause() {
        visualizer.updateCapture(false);
    }

    @Override
    public void onDraw(byte[] data, int bandCount, float[] magnitudes, float[] magnitudesLinear) {
        // Each bin takes two signed bytes, real then imaginary, so a 1024-byte buffer gives 511
        // bins; both arrays are reused until that count changes.
        int fftBandCount = data.length / 2 - 1;
        if (decibelLevels == null || decibelLevels.length != fftBandCount) {
            decibelLevels = new float[fftBandCount];
        }
        if (linearMagnitudes == null || linearMagnitudes.length != fftBandCount) {
            linearMagnitudes = new float[fftBandCount];
        }
        for (int i = 0; i < fftBandCount; i++) {
            float real = data[2 * i];
            float imaginary = data[2 * i + 1];
            float power = real * real + imaginary * imaginary;
            // Zero power maps to 0 dB instead of the negative infinity log10 would give.
            decibelLevels[i] = power == 0 ? 0 : (float)(10 * Math.log10(power));
            float factor = 1.0f;
            if (i == 0 || i == fftBandCount - 1) {
                factor = 2.0f;
            }
            linearMagnitudes[i] = (float) (Math.sqrt(power) * factor / fftBandCount);
        }
        // bandCount indexes bandWeights, so it can be at most 4, and both output arrays need at
        // least that many slots.
        for (int i = 0; i < bandCount; i++) {
            float index = bandWeights[i];
            // Weights scale by the byte length, not the bin count: for 1024 bytes they pick bins
            // 1, 8, 58 and 232.
            int dataIndex = (int) (index * data.length);
            float decibels = decibelLevels[dataIndex];
            float magnitude = linearMagnitudes[dataIndex];
            // Levels are divided by 76, so 38 dB gives 0.5.
            magnitudes[i] = decibels / 76;
            magnitudesLinear[i] = magnitude;
        }
    }

    @Override
    public void release() {
        super.release();
        AudioVisualizer audioVisualizer = visualizer;
        // The visualizer's fields are nulled here, so release must run only once.
        audioVisualizer.visualizer.setEnabled(false);
        audioVisualizer.visualizer.release();
        audioVisualizer.visualizer = null;
        audioVisualizer.mp.release();
        audioVisualizer.mp = null;
    }

    public void onFftData(byte[] fft) {
        drawFrame(fft);
    }

    @Override
    public void onResume() {
        visualizer.updateCapture(true);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        scheduleStopRendering();
        visualizer.updateCapture(false);

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        resumeRendering();
        visualizer.updateCapture(true);
    }
}
