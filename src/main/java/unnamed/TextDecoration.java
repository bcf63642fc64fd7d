package unnamed;

/**
 * The lines drawn with text, as bits of a mask: 1 underline, 2 strike-through; 0 draws none.
 */
public final class TextDecoration {
    public final int mask;

    /** No line over, under or through the glyphs. */
    public static final TextDecoration NONE = new TextDecoration(0);

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return "TextDecoration(" + ((mask & 1) != 0 ? "Underline" : "") + ((mask & 3) == 3 ? ", " : "")
                + ((mask & 2) != 0 ? "LineThrough" : "") + (mask == 0 ? "None" : "") + ')';
    }
}
