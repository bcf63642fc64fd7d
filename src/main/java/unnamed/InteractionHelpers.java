package unnamed;

/**
 * A screen's scrolling column under the names the purchase screens give it: the column scrolls
 * vertically with a remembered scroll state (see {@link ScrollModifiers}).
 */
public final class InteractionHelpers {
    private InteractionHelpers() {
    }

    /** The modifier scrolled vertically by state while enabled. */
    public static Modifier clickable(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    /** The scroll state kept for this place of the composition. */
    public static ScrollState rememberInteractionSource(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }
}
