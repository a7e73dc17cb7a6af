package app.core;

import android.graphics.Typeface;

/**
 * Immutable style values; the constructor takes them in the order text, outline, shadow colour,
 * radius, offset.
 */
public final class TextStyle {
    /**
     * The default has no typeface, so null means no typeface is set.
     */
    public static final TextStyle DEFAULT = new TextStyle(-1, -16777216, 0, 0, -1, null);
    public final int outlineColor;
    public final int shadowColor;
    public final int shadowOffset;
    public final int shadowRadius;
    public final int textColor;
    public final Typeface typeface;

    public TextStyle(int i, int i2, int i3, int i4, int i5, Typeface typeface) {
        this.textColor = i;
        this.outlineColor = i2;
        this.shadowColor = i3;
        this.shadowRadius = i4;
        this.shadowOffset = i5;
        this.typeface = typeface;
    }
}
