package unnamed;

/**
 * A vector icon as built by {@link ImageVectorBuilder}: its default size in dp, the viewport its
 * path coordinates are in, the root group, and an optional tint with its blend mode.
 */
public final class ResourceIcon implements IconAsset, VectorIcon, IconImage, SelectedChipStyle {
    /** The default-argument mask that keeps every argument as given. */
    public static final int defaultFlags = 0;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    /** Whether the icon is mirrored in right-to-left layouts. */
    public final boolean autoMirror;

    public ResourceIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
