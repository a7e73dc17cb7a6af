/*
 * Animates a waveform as a smooth curve through pointCount + 1 points across the canvas. The first
 * draw lays the points on the baseline edge. Each cycle then derives new target heights from the
 * byte buffer, and successive draws move every point from its previous target toward the new one
 * over frameCount frames.
 */
package com.s.audiomixingdemo.visulizer_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;

import java.util.Random;

import app.core.AnimationSpeed;
import app.core.BaseVisualizer;
import app.core.Edge;
import app.core.FillMode;
import app.core.StringUtils;

public class WaveVisualizer extends BaseVisualizer {

    public Rect bounds;
    public Path path;

    public PointF[] points;
    public PointF[] leftControls;
    public PointF[] rightControls;

    public float[] startHeights;
    public float[] targetHeights;

    public int pointCount;

    public float pointSpacing;

    public int frame;
    public int frameCount;

    public Random random;

    public WaveVisualizer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void init() {
        // With sizeFactor 1 this gives 54 points, floored at 3; the arrays hold one extra entry
        // for the closing point.
        pointCount = (int)(30f * 1.8f * sizeFactor);
        if (pointCount < 3) pointCount = 3;

        // -1 marks the layout as pending, so the next onDraw recomputes spacing and positions.
        pointSpacing = -1f;

        frame = 0;
        setAnimationSpeed(animationSpeed);
        random = new Random();

        bounds = new Rect();
        path = new Path();

        startHeights = new float[pointCount + 1];
        targetHeights = new float[pointCount + 1];

        points = new PointF[pointCount + 1];
        leftControls = new PointF[points.length];
        rightControls = new PointF[points.length];

        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF();
            leftControls[i] = new PointF();
            rightControls[i] = new PointF();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (pointSpacing == -1f) {
            canvas.getClipBounds(bounds);
            pointSpacing = (float) canvas.getWidth() / pointCount;

            for (int i = 0; i < points.length; i++) {
                float x = bounds.left + i * pointSpacing;
                float y = edge == Edge.TOP ? bounds.top : bounds.bottom;
                startHeights[i] = y;
                targetHeights[i] = y;

                points[i].set(x, y);
            }
        }

        if (hasData && waveData != null) {
            if (waveData.length == 0) return;

            path.rewind();

            if (frame == 0) {
                // This is read before the targets are rewritten, so the last point reuses a random
                // point's previous target instead of buffer data.
                float peakHeight = targetHeights[random.nextInt(pointCount)];

                for (int i = 0; i < points.length; i++) {
                    // Integer division fixes the step first. 1024 bytes over 54 points gives 18,
                    // so the indices run 18, 36 … 990; with fewer bytes than points every index is
                    // 0.
                    int byteIndex = (int) Math.ceil(waveData.length / pointCount * (i + 1));

                    int intensity = 0;

                    // The index is only read inside the buffer; beyond that, the point's intensity
                    // stays 0.
                    if (byteIndex < waveData.length) intensity = (canvas.getHeight()) + ((canvas.getHeight() * (byte) (128 + Math.abs(waveData[byteIndex]))) / 128);
                    float y = edge == Edge.TOP ? bounds.bottom - intensity : bounds.top + intensity;

                    startHeights[i] = targetHeights[i];
                    targetHeights[i] = y;
                }

                targetHeights[points.length - 1] = peakHeight;
            }

            frame++;

            for (int i = 0; i < points.length; i++) points[i].y = StringUtils.lerp(targetHeights[i], startHeights[i], (float)frame / (float)frameCount, startHeights[i]);

            // Resetting after frameCount frames makes the next draw start a new cycle with fresh
            // targets.
            if (frame == frameCount) frame = 0;

            // Both controls sit at the x midpoint at each neighbour's height, which gives flat
            // tangents at every point; the controls at index 0 are never used.
            for (int i = 1; i < points.length; i++) {
                leftControls[i].set((points[i].x + points[i - 1].x) / 2f, points[i - 1].y);
                rightControls[i].set((points[i].x + points[i - 1].x) / 2f, points[i].y);
            }

            path.moveTo(points[0].x, points[0].y);
            for (int i = 1; i < points.length; i++) path.cubicTo(leftControls[i].x, leftControls[i].y, rightControls[i].x, rightControls[i].y, points[i].x, points[i].y);

            if (fillMode == FillMode.FILL) {
                path.lineTo(bounds.right, bounds.bottom);
                path.lineTo(bounds.left, bounds.bottom);
                path.close();
            }

            canvas.drawPath(path, paint);
        }

        super.onDraw(canvas);
    }

    @Override
    public void setAnimationSpeed(AnimationSpeed animationSpeed) {
        super.setAnimationSpeed(animationSpeed);
        // The first AnimationSpeed constant gives 4 frames per cycle, and each later constant
        // gives one frame fewer.
        frameCount = 4 - this.animationSpeed.ordinal();
    }
}
