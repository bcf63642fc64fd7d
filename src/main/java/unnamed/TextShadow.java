package unnamed;

/**
 * A shadow drawn under text: its colour (a packed colour long), its offset (x float bits in the
 * high 32 bits, y in the low ones, in pixels) and its blur radius in pixels. {@link #NONE} draws
 * no shadow; TextStyle2 only keeps and copies the one it is given.
 */
public class TextShadow {
    /** No shadow: black with no offset and no blur, for which a paint clears its shadow layer. */
    public static final TextShadow NONE = new TextShadow(ColorValue.BLACK, 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextShadow)) {
            return false;
        }
        TextShadow o = (TextShadow) other;
        return o.color == color && o.offset == offset && o.blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + ColorValue.formatColor(color) + ", offset=" + Long.toHexString(offset)
                + ", blurRadius=" + blurRadius + ')';
    }
}
