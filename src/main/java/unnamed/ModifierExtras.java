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

    /** The screen's system bars as padding (the sheet's window draws under them). */
    public static Modifier withInsets(Modifier modifier) {
        return PaddingKt.padding(modifier, 0f, statusBarHeight(), 0f, 0f);
    }

    /** The navigation bar as bottom padding. */
    public static Modifier withNavigationPadding(Modifier modifier) {
        return PaddingKt.padding(modifier, 0f, 0f, 0f, barHeight("navigation_bar_height"));
    }

    private static float statusBarHeight() {
        return barHeight("status_bar_height");
    }

    /** A system bar's height in dp from the framework's dimension, 0 where it has none. */
    private static float barHeight(String name) {
        android.content.res.Resources resources = android.content.res.Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0f : resources.getDimensionPixelSize(id) / resources.getDisplayMetrics().density;
    }
}
