/*
 * Holds sixteen subtitle layout values: scale, font name, bold as an int, font size, alignment,
 * several margins, word and character limits, outline, shadow, border, x and rotation. equals
 * compares all sixteen, with doubles compared by Double.compare. hashCode folds the same fields in
 * declaration order, and toString prints each one under the label SubLayout. A few getters return
 * single fields under other names.
 */
package unnamed;

public final class SubtitleStyle {
    public final double scale;
    public final String font;
    public final int bold;
    public final int size;
    public final int align;
    public final int marginV;
    public final int marginLr;
    public final int maxWords;
    public final int maxChars;
    public final double outline;
    public final double shadow;
    public final int border;
    public final int x;
    public final int marginL;
    public final int marginR;
    public final double rotate;

    /**
     * Parameters are in field order: scale, font, bold, size, align, marginV, marginLr, maxWords,
     * maxChars, outline, shadow, border, x, marginL, marginR, rotate.
     */
    public SubtitleStyle(double d10, String str, int i10, int i11, int i12, int i13, int i14, int i15, int i16, double d11, double d12, int i17, int i18, int i19, int i20, double d13) {
        this.scale = d10;
        this.font = str;
        this.bold = i10;
        this.size = i11;
        this.align = i12;
        this.marginV = i13;
        this.marginLr = i14;
        this.maxWords = i15;
        this.maxChars = i16;
        this.outline = d11;
        this.shadow = d12;
        this.border = i17;
        this.x = i18;
        this.marginL = i19;
        this.marginR = i20;
        this.rotate = d13;
    }

    /**
     * Returns the align field.
     */
    public final int getAlignment() {
        return this.align;
    }

    /**
     * Returns the outline field.
     */
    public final double getOutlineWidth() {
        return this.outline;
    }

    public final double getScale() {
        return this.scale;
    }

    /**
     * Returns the shadow field.
     */
    public final double getShadowDepth() {
        return this.shadow;
    }

    /**
     * Returns the same size field as textSize.
     */
    public final int getFontSize() {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleStyle)) {
            return false;
        }
        SubtitleStyle subtitleStyle = (SubtitleStyle) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching the
        // Double.hashCode values used in hashCode; a new field must be added here and in hashCode
        // together.
        return Double.compare(this.scale, subtitleStyle.scale) == 0 && ErrorMapper.objectsEqual(this.font, subtitleStyle.font) && this.bold == subtitleStyle.bold && this.size == subtitleStyle.size && this.align == subtitleStyle.align && this.marginV == subtitleStyle.marginV && this.marginLr == subtitleStyle.marginLr && this.maxWords == subtitleStyle.maxWords && this.maxChars == subtitleStyle.maxChars && Double.compare(this.outline, subtitleStyle.outline) == 0 && Double.compare(this.shadow, subtitleStyle.shadow) == 0 && this.border == subtitleStyle.border && this.x == subtitleStyle.x && this.marginL == subtitleStyle.marginL && this.marginR == subtitleStyle.marginR && Double.compare(this.rotate, subtitleStyle.rotate) == 0;
    }

    public final int hashCode() {
        // Built from the innermost call outwards: it starts from Double.hashCode(scale) * 31,
        // folds in font, then each field in declaration order with multiplier 31, and adds
        // Double.hashCode(rotate) last.
        return Double.hashCode(this.rotate) + HashUtils.mixInt(this.marginR, HashUtils.mixInt(this.marginL, HashUtils.mixInt(this.x, HashUtils.mixInt(this.border, HashUtils.hashDouble(this.shadow, HashUtils.hashDouble(this.outline, HashUtils.mixInt(this.maxChars, HashUtils.mixInt(this.maxWords, HashUtils.mixInt(this.marginLr, HashUtils.mixInt(this.marginV, HashUtils.mixInt(this.align, HashUtils.mixInt(this.size, HashUtils.mixInt(this.bold, HashUtils.hashString(Double.hashCode(this.scale) * 31, 31, this.font), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Fields appear in declaration order, doubles in Java's default formatting.
        StringBuilder sb = new StringBuilder("SubLayout(scale=");
        sb.append(this.scale);
        sb.append(", font=");
        sb.append(this.font);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", align=");
        sb.append(this.align);
        sb.append(", marginV=");
        sb.append(this.marginV);
        sb.append(", marginLr=");
        sb.append(this.marginLr);
        sb.append(", maxWords=");
        sb.append(this.maxWords);
        sb.append(", maxChars=");
        sb.append(this.maxChars);
        sb.append(", outline=");
        sb.append(this.outline);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", border=");
        sb.append(this.border);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", marginL=");
        sb.append(this.marginL);
        sb.append(", marginR=");
        sb.append(this.marginR);
        sb.append(", rotate=");
        sb.append(this.rotate);
        sb.append(')');
        return sb.toString();
    }

    /** The text's height in the picture's pixels: its font size (made for the picture's size). */
    public final int textSize() {
        return this.size;
    }
}
