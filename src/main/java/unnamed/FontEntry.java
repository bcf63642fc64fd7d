package unnamed;

/**
 * A font of the karaoke player and its size scale: the share of the em that a text height of
 * one takes (units per em over ascent plus descent), so fonts of other proportions fill the same
 * height.
 */
public final class FontEntry {
    public final FontFamily family;
    public final float sizeScale;

    public FontEntry(FontFamily family, float sizeScale) {
        this.family = family;
        this.sizeScale = sizeScale;
    }
}
