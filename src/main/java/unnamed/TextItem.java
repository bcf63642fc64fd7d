package unnamed;

import java.util.Objects;

/**
 * One text placed on an image in the text-on-image editor. Sizes and positions are fractions of
 * the canvas so an item keeps its proportions at any canvas size: {@code size} is the font size as
 * a fraction of canvas height, {@code strokeWidth} and {@code shadow} are fractions of the font
 * size, {@code x}/{@code y} place the text's anchor on the canvas, and {@code rotation} is in
 * degrees. Colours are hex strings without '#' ("FFFFFF"); {@code style} is "stroke", "box" or
 * "none", and {@code align} is "right", "center" or "left". Items are values: an edit makes a new
 * item, and equal fields mean an equal item.
 */
public final class TextItem {
    public final int id;
    public final String text;
    public final String font;
    public final float size;
    public final String color;
    public final String style;
    public final String styleColor;
    public final float strokeWidth;
    public final float shadow;
    public final String align;
    public final float x;
    public final float y;
    public final float rotation;

    public TextItem(int id, String text, String font, float size, String color, String style, String styleColor,
            float strokeWidth, float shadow, String align, float x, float y, float rotation) {
        this.id = id;
        this.text = text;
        this.font = font;
        this.size = size;
        this.color = color;
        this.style = style;
        this.styleColor = styleColor;
        this.strokeWidth = strokeWidth;
        this.shadow = shadow;
        this.align = align;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem that = (TextItem) other;
        return id == that.id && Float.compare(size, that.size) == 0 && Float.compare(strokeWidth, that.strokeWidth) == 0
                && Float.compare(shadow, that.shadow) == 0 && Float.compare(x, that.x) == 0
                && Float.compare(y, that.y) == 0 && Float.compare(rotation, that.rotation) == 0
                && text.equals(that.text) && font.equals(that.font) && color.equals(that.color)
                && style.equals(that.style) && styleColor.equals(that.styleColor) && align.equals(that.align);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, font, size, color, style, styleColor, strokeWidth, shadow, align, x, y, rotation);
    }

    @Override
    public String toString() {
        return "TextItem(id=" + id + ", text=" + text + ", font=" + font + ", size=" + size + ", color=" + color
                + ", style=" + style + ", styleColor=" + styleColor + ", strokeWidth=" + strokeWidth + ", shadow="
                + shadow + ", align=" + align + ", x=" + x + ", y=" + y + ", rotation=" + rotation + ")";
    }

    /**
     * A copy with the given fields; a set bit of mask (bit 1 for text, 2 for font, ... 12 for
     * rotation) keeps that field of item instead.
     */
    public static TextItem copy(TextItem item, String text, String font, float size, String color, String style,
            String styleColor, float strokeWidth, float shadow, String align, float x, float y, float rotation, int mask) {
        return new TextItem(item.id, (mask & 2) != 0 ? item.text : text, (mask & 4) != 0 ? item.font : font,
                (mask & 8) != 0 ? item.size : size, (mask & 16) != 0 ? item.color : color, (mask & 32) != 0 ? item.style : style,
                (mask & 64) != 0 ? item.styleColor : styleColor, (mask & 128) != 0 ? item.strokeWidth : strokeWidth,
                (mask & 256) != 0 ? item.shadow : shadow, (mask & 512) != 0 ? item.align : align, (mask & 1024) != 0 ? item.x : x,
                (mask & 2048) != 0 ? item.y : y, (mask & 4096) != 0 ? item.rotation : rotation);
    }
}
