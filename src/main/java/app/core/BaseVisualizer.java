package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws audio wave data; subclasses set themselves up in init and draw in onDraw. */
public abstract class BaseVisualizer extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public AnimationSpeed animationSpeed = AnimationSpeed.MEDIUM;
    public Edge edge = Edge.BOTTOM;
    public FillMode fillMode = FillMode.FILL;
    public float sizeFactor = 1f;
    public byte[] waveData;
    public boolean hasData;

    public BaseVisualizer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        init();
    }

    public abstract void init();

    public void setAnimationSpeed(AnimationSpeed animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    /** Shows new wave data and redraws. */
    public void setRawAudioBytes(byte[] bytes) {
        waveData = bytes;
        hasData = bytes != null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /** The platform visualizer capturing the playing session, null until a session is given. */
    public android.media.audiofx.Visualizer visualizer;
    /** Samples per capture, within the range every device supports (128 to 1024). */
    public static final int CAPTURE_SIZE = 1024;
    public int audioSessionId;
    public boolean playing;

    /** Captures the wave of the given audio session (needs RECORD_AUDIO) and draws it. */
    public void setAudioSessionId(int audioSessionId) {
        if (visualizer != null) {
            visualizer.release();
        }
        this.audioSessionId = audioSessionId;
        visualizer = new android.media.audiofx.Visualizer(audioSessionId);
        visualizer.setCaptureSize(CAPTURE_SIZE);
        visualizer.setDataCaptureListener(new android.media.audiofx.Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(android.media.audiofx.Visualizer v, byte[] waveform, int samplingRate) {
                setRawAudioBytes(waveform);
            }

            @Override
            public void onFftDataCapture(android.media.audiofx.Visualizer v, byte[] fft, int samplingRate) {
            }
        }, android.media.audiofx.Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }
}
