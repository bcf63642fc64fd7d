package unnamed;

/** Vertical scrolling: the content is measured at its full height and dragged within the container. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** The scroll state remembered at this place, starting at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** Lets the content scroll vertically under drags while enabled. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, enabled));
    }

    /** Lets a row's content scroll sideways under drags while enabled. */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, enabled, true));
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state, true);
    }

    // The names ScreenContentLambda's bodies use.
    /** {@link #rememberScrollState}. */
    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** {@link #verticalScroll(Modifier, ScrollState, boolean)}. */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    // The genjutsu screens' forms (CompositionUtils).
    public static Modifier horizontalScroll(UiModifier modifier, ScrollState state) {
        return horizontalScroll((Modifier) modifier, state, true);
    }

    public static Modifier aspectRatio(UiModifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return SizeModifiers.aspectRatio((Modifier) modifier, ratio, matchHeightConstraintsFirst);
    }
}
