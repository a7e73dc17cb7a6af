/*
 * Drives an Android Visualizer on the given audio session and passes each FFT frame to the
 * listener. The listener must be an AudioWaveform, because the callback casts it. The constructor
 * sets up the Visualizer but registers no data listener. updateCapture(true) attaches the FFT-only
 * callback and updateCapture(false) detaches it. Inside the callback, silenceStart measures how
 * long frames have stayed all zero, and after 500 ms of silence capture is registered again.
 */
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;

import com.xssmusic.audio.video.mixer.R;

public class AudioVisualizer {

    public MediaPlayer mp;
    public Visualizer visualizer;
    public Visualizer.OnDataCaptureListener audioCaptureListener;
    /**
     * Start of the current run of all-zero frames in milliseconds, or 0 when no run is in
     * progress.
     */
    public long silenceStart;
    public int captureRate;

    public AudioVisualizer(Context context, int sessionId, final Listener listener) {
        mp = MediaPlayer.create(context, R.raw.av_workaround_1min);
        visualizer = new Visualizer(sessionId);
        // The capture size can only be changed while the Visualizer is disabled.
        visualizer.setEnabled(false);
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        captureRate = Visualizer.getMaxCaptureRate();

        audioCaptureListener = new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes,
                                              int samplingRate) {

            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                boolean zeroWave = true;

                // check whether the whole FFT frame is zero
                for (byte b : fft) {
                    if (b != 0) {
                        zeroWave = false;
                        break;
                    }
                }
                // For example, a zero frame at 1000 ms sets silenceStart to 1000. A zero frame at
                // 1500 ms gives 500, which re-registers capture and ends the run. Any nonzero
                // frame in between ends the run at once.
                if (silenceStart == 0) {
                    if (zeroWave) {
                        silenceStart = System.currentTimeMillis();
                    }
                } else {
                    if (!zeroWave) {
                        silenceStart = 0;
                    }
                    else if (System.currentTimeMillis() - silenceStart >= 500) {
                        updateCapture(true);
                        silenceStart = 0;
                    }
                }

                ((AudioWaveform) listener).onFftData(fft);
            }
        };

        visualizer.setEnabled(true);
    }

    public void updateCapture(boolean enable) {
        if (visualizer == null) return;
        visualizer.setEnabled(false);
        if (enable) {
            visualizer.setDataCaptureListener(audioCaptureListener, captureRate, false, true);
        } else {
            visualizer.setDataCaptureListener(null, captureRate, false, false);
        }
        visualizer.setEnabled(true);
    }

    public interface Listener {
    }
}
