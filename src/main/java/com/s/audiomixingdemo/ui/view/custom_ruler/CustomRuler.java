/*
 * Draws a horizontal ruler of tickCount + 1 one-pixel tick lines, spaced tickSpacing pixels apart
 * and each labelled with its index in a shared font. Labels sit on a baseline equal to the text
 * size, and ticks run from tickBottom to the bottom edge. The last tick also gets a wider bar from
 * tickTop. Nothing is drawn while stepValue still equals 1, so callers must set stepValue,
 * tickCount and tickSpacing before the view draws.
 */
package com.s.audiomixingdemo.ui.view.custom_ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.xssmusic.audio.video.mixer.R;

import java.math.BigDecimal;

import core.ColorUtils;
import app.core.FileUtils;
import app.core.LabelFontInitializer;
import app.core.LazyValue;

public final class CustomRuler extends View {
    public int maxValue = 300;

    public int minValue;

    public float widthRuler = 1.0f;

    public final Paint rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG)
    {{
        setTextAlign(Paint.Align.CENTER);
        setTextSize(16.0f);
    }};
    public final int margin = 8;
    /**
     * These values are derived from primaryPaint at construction, so primaryPaint must be declared
     * above them. With text size 16 and margin 8, the baseline is 16, tickTop is 24 and tickBottom
     * is 32.
     */
    public final float labelBaseline = primaryPaint.getTextSize();
    public final float tickTop = labelBaseline + margin;
    public final float tickBottom = labelBaseline + margin * 2;
    public double stepValue = 1.0d  ;
    public int tickSpacing = 1;
    public int tickCount = 1;
    public final Paint labelPaint = new Paint()
    {{
        setColor(-1);
        setTextAlign(Paint.Align.LEFT);
        setStyle(Paint.Style.FILL);
        setTextSize(16.0f);
    }};
    /**
     * The label typeface comes from LabelFontInitializer through this holder, and getLabelFont
     * reads it on every pass of onDraw.
     */
    public final LazyValue labelFontLazy = FileUtils.lazy(new LabelFontInitializer(this));

    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG)
    {{
        setColor(-1);
        setTextAlign(Paint.Align.CENTER);
        setStyle(Paint.Style.FILL);
        setTextSize(16f);
    }};
    public final Paint centerLabelPaint = new Paint()
    {{
        setColor(-1);
        setTextAlign(Paint.Align.CENTER);
        setStyle(Paint.Style.FILL);
        setTextSize(16f);
    }};
    public final Paint rightLabelPaint = new Paint() {
        {
            setColor(-1);
            setTextAlign(Paint.Align.RIGHT);
            setStyle(Paint.Style.FILL);
            setTextSize(16f);
        }
    };
    public final Rect result = new Rect();

    public CustomRuler(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Typeface getLabelFont() {
        LazyValue fontLazy = this.labelFontLazy;
        return (Typeface) fontLazy.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (stepValue == 1f)
            return;

        getWidth();
        int height = getHeight();
        rulerPaint.setColor(ColorUtils.getColor(getContext(), R.color.colorWhite));
        primaryPaint.setColor(ColorUtils.getColor(getContext(), R.color.colorPrimary30));

        if (canvas != null) {
            int i = 0;
            // The loop runs tickCount + 1 times so both ends get a tick. For example, tickCount 4
            // and tickSpacing 50 put ticks at x = 0, 50, 100, 150 and 200.
            for (int value = tickCount + 1; i < value; i++) {
                float xPos = (float) i * tickSpacing;
                Paint fontPaint = labelPaint;
                // Alignment keeps the end labels inside the view. Index 0 is left-aligned from its
                // tick, middle labels are centred on theirs, and the last is right-aligned so that
                // it ends at its tick.
                if (i != 0) {
                    fontPaint = centerLabelPaint;
                } else
                    fontPaint = labelPaint;

                if (i >= tickCount) {
                    fontPaint = rightLabelPaint;
                    // The bar is stepValue pixels wide, starts one pixel left of the last tick,
                    // and runs from tickTop down to the bottom edge.
                    canvas.drawRect(xPos  - 1, tickTop, (float) (xPos + stepValue
                            - 1), height, rulerPaint);
                }

                new BigDecimal(String.valueOf((double) i * stepValue));
                String text = String.valueOf(i);

                // With the default maxValue of 300, this applies only from index 300 on. The
                // label's text bounds are stored in result and can be read through getResult.
                if (i >= maxValue) {
                    fontPaint = rightLabelPaint;
                    fontPaint.getTextBounds(text, 0, text.length(), result);
                }

                fontPaint.setTypeface(getLabelFont());
                canvas.drawText(text, xPos, labelBaseline, fontPaint);
                canvas.drawRect(xPos, tickBottom, xPos + 1, height, tickPaint);
            }
        }
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final float getWidthRuler() {
        return this.widthRuler;
    }

    public final void setWidthRuler(float widthRuler) {
        this.widthRuler = widthRuler;
    }

    public final Paint getRulerPaint() {
        return this.rulerPaint;
    }

    /**
     * Returns the paint used for the one-pixel tick lines, not rulerPaint.
     */
    public final Paint getRulerPaintCheck() {
        return this.tickPaint;
    }

    public final Rect getResult() {
        return this.result;
    }
}
