/*
 * Immutable set of text rendering attributes: text colour, outline colour, shadow colour, radius
 * and offset, and an optional typeface.
 */
package app.core;

import android.graphics.Typeface;

public final class TextStyle {
    /**
     * Arguments follow constructor order, so the first two values are the text and outline
     * colours, shadow colour and radius are 0, shadow offset is -1 and there is no typeface.
     */
    public static final TextStyle DEFAULT = new TextStyle(-1, -16777216, 0, 0, -1, null);
    public final int outlineColor;
    public final int shadowColor;
    public final int shadowOffset;
    public final int shadowRadius;
    public final int textColor;
    public final Typeface typeface;

    public TextStyle(int textColor, int outlineColor, int shadowColor, int shadowRadius, int shadowOffset, Typeface typeface) {
        this.textColor = textColor;
        this.outlineColor = outlineColor;
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.shadowOffset = shadowOffset;
        this.typeface = typeface;
    }
}
