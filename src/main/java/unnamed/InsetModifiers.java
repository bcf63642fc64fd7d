package unnamed;

/**
 * Padding for the system bars and the keyboard. The app's host view is laid out inside the
 * window's content area, which the system already keeps clear of the bars and resizes above the
 * keyboard, so a sheet in it needs no padding of its own for them.
 */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    /** The modifier as it is: the content area already lies inside the system bars. */
    public static Modifier systemBarsPadding(Modifier modifier) {
        return modifier;
    }

    /** The modifier as it is: the content area already lies inside the bars and above the keyboard. */
    public static Modifier insetsPadding(Modifier modifier) {
        return modifier;
    }

    /** The modifier as it is: the content area is already resized above the keyboard. */
    public static Modifier imePadding(Modifier modifier) {
        return modifier;
    }

    /**
     * Marks the insets in values as used by this content. This host hands no window insets on to
     * the children, so there is nothing that they could apply twice and the modifier stays as it is.
     */
    public static Modifier consumePadding(Modifier modifier, PaddingValues values) {
        return modifier;
    }

    /** {@link #insetsPadding} under the genjutsu screens' name. */
    public static Modifier withInsets(Modifier modifier) {
        return insetsPadding(modifier);
    }
}
