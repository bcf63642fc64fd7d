/*
 * Forwards scroll-state, vertical-scroll and aspect-ratio calls unchanged to ScrollModifiers and
 * SizeModifiers, adding no logic of its own.
 */
package unnamed;

/** Scrolling and the aspect ratio under the names the subtitle screens call them by. */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is always enabled here; callers that must switch it off use
        // verticalScrollEnabled instead.
        return ScrollModifiers.verticalScroll(modifier, state, true);
    }

    public static Modifier verticalScrollEnabled(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return SizeModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }
}
