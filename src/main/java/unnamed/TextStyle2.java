/*
 * Mutable text style whose fields start out unset: -1 for the int fields, null for the strings,
 * alignments and shadow, Float.MAX_VALUE for line height, and false flags for the two colors.
 * merge fills only the fields still unset here from another style. Values already set always win,
 * so when several styles are merged in turn, the earliest has priority.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle2 {
    public String fontFamily;
    public String id;
    public String fontVariant;
    public String language;
    public Layout.Alignment lineBreakAlignment;
    public TextShadow shadow;
    public Layout.Alignment alignment = null;
    public boolean hasBackgroundColor = false;
    public int outlineWidth = -1;
    public int fontSizeUnit = -1;
    public int bold = -1;
    public int backgroundColor = 0;
    public float fontSize = 0.0f;
    public int italic = -1;
    public boolean hasColor = false;
    public int color = 0;
    public int underline = -1;
    public int lineThrough = -1;
    public int verticalAlignment = -1;
    public float lineHeight = Float.MAX_VALUE;
    public int textDirection = -1;

    /**
     * A null argument changes nothing. Example: if bold is 0 here and 1 there, bold stays 0; if
     * bold is -1 here, it becomes 1.
     */
    public final void merge(TextStyle2 textStyle2) {
        if (textStyle2 == null) {
            return;
        }
        // Colors are tracked by a flag rather than a sentinel value, so a color of 0 still counts
        // as set.
        if (!this.hasColor && textStyle2.hasColor) {
            this.color = textStyle2.color;
            this.hasColor = true;
        }
        if (this.underline == -1) {
            this.underline = textStyle2.underline;
        }
        if (this.lineThrough == -1) {
            this.lineThrough = textStyle2.lineThrough;
        }
        if (this.fontFamily == null) {
            String str = textStyle2.fontFamily;
            if (str != null) {
                this.fontFamily = str;
            }
        }
        if (this.bold == -1) {
            this.bold = textStyle2.bold;
        }
        if (this.italic == -1) {
            this.italic = textStyle2.italic;
        }
        if (this.textDirection == -1) {
            this.textDirection = textStyle2.textDirection;
        }
        if (this.alignment == null) {
            Layout.Alignment alignment = textStyle2.alignment;
            if (alignment != null) {
                this.alignment = alignment;
            }
        }
        if (this.lineBreakAlignment == null) {
            Layout.Alignment alignment2 = textStyle2.lineBreakAlignment;
            if (alignment2 != null) {
                this.lineBreakAlignment = alignment2;
            }
        }
        if (this.outlineWidth == -1) {
            this.outlineWidth = textStyle2.outlineWidth;
        }
        // Font size moves together with its unit. Both are taken from the other style whenever the
        // unit here is unset, even if the other style's unit is also -1.
        if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = textStyle2.fontSizeUnit;
            this.fontSize = textStyle2.fontSize;
        }
        if (this.shadow == null) {
            this.shadow = textStyle2.shadow;
        }
        if (this.lineHeight == Float.MAX_VALUE) {
            this.lineHeight = textStyle2.lineHeight;
        }
        if (this.language == null) {
            this.language = textStyle2.language;
        }
        if (this.fontVariant == null) {
            this.fontVariant = textStyle2.fontVariant;
        }
        if (!this.hasBackgroundColor && textStyle2.hasBackgroundColor) {
            this.backgroundColor = textStyle2.backgroundColor;
            this.hasBackgroundColor = true;
        }
        if (this.verticalAlignment == -1) {
            int i = textStyle2.verticalAlignment;
            if (i != -1) {
                this.verticalAlignment = i;
            }
        }
    }
}
