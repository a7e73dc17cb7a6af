/*
 * Draws raw audio bytes as a white, 5-pixel antialiased polyline that starts and ends at
 * mid-height on the canvas's left and right edges.
 */
package com.s.audiomixingdemo.visulizer_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.core.BaseWaveView;
import kotlin.jvm.internal.Intrinsics;

public final class WaveVisualizerOld extends BaseWaveView {
    public final Path path;
    public Paint paint;

    public WaveVisualizerOld(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        path = new Path();

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.paint = paint;
    }

    @Override
    public void drawWave(byte[] rawData, Canvas canvas) {
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        path.reset();

        float width = canvas.getWidth();
        float height = canvas.getHeight();
        float unit = width / rawData.length;
        float scale = height / 255f;
        float halfHeight = height * 0.5f;

        path.moveTo(0f, halfHeight);
        // Byte 0 is skipped because the path already starts at mid-height; an empty array leaves
        // only the straight centre line.
        for (int i = 1, count = rawData.length; i < count; i++) {
            float translatedY;
            // Positive bytes drop from the bottom and the rest rise from the top. With height 255,
            // 100 lands at y 155, -100 at 100, and 0 at the top edge.
            if (rawData[i] > 0) {
                translatedY = height - rawData[i] * scale;
            } else {
                translatedY = -(rawData[i] * scale);
            }
            path.lineTo((unit * i), translatedY);
        }
        path.lineTo(width, halfHeight);

        canvas.drawPath(path, paint);
    }
}
