package app.core;

import android.graphics.Typeface;

import com.s.audiomixingdemo.ui.view.custom_ruler.CustomRuler;

import kotlin.jvm.functions.Function0;

/** Makes the typeface of a ruler's labels: the label paint's own, or the default one. */
public final class LabelFontInitializer implements Function0<Typeface> {
    public final CustomRuler ruler;

    public LabelFontInitializer(CustomRuler ruler) {
        this.ruler = ruler;
    }

    @Override
    public Typeface invoke() {
        Typeface typeface = ruler.labelPaint.getTypeface();
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
