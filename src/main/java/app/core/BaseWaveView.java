/*
 * Keeps the last array given to setRawData, itself and not a copy, and redraws. onDraw hands that
 * array to the subclass's drawWave only when it is not null, so drawWave never receives null, and
 * a view without data draws just its background.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws the last wave data it was given through drawWave. */
public abstract class BaseWaveView extends View {
    public byte[] rawData;

    public BaseWaveView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract void drawWave(byte[] rawData, Canvas canvas);

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rawData != null) {
            drawWave(rawData, canvas);
        }
    }
}
