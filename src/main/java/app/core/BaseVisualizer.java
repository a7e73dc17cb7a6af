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
}
