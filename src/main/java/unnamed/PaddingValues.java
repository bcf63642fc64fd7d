package unnamed;

/** Space around content, in dp, with the horizontal sides resolved from a layout direction. */
public interface PaddingValues {
    /** Padding on the left edge for the given direction. */
    float calculateLeftPadding(LayoutDirection layoutDirection);

    /** Padding on the right edge for the given direction. */
    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateBottomPadding();
}
