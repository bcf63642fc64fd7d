package unnamed;

/** Size and scroll modifiers under the names the gallery's composables use. */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    /** Sizes the content to the width-to-height ratio (see {@link SizeModifiers#aspectRatio}). */
    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return SizeModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** Scrolls the content vertically with state. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    /** The scroll state remembered at this place. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }
}
