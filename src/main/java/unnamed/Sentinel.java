package unnamed;

/**
 * The composer's empty-slot marker ({@link EmptyMarker}) as the genjutsu screens name it; it also
 * holds the two helpers those screens call by this name.
 */
public interface Sentinel {
    /** The top-to-bottom gradient through the given (position, colour) stops; a colour may come boxed as a {@link ColorValue}. */
    static LinearGradientBrush colorStops(ValuePair[] stops) {
        ValuePair[] boxed = new ValuePair[stops.length];
        for (int i = 0; i < stops.length; i++) {
            Object color = stops[i].second;
            boxed[i] = new ValuePair(stops[i].first, color instanceof ColorValue ? new ColorUtils(((ColorValue) color).value) : color);
        }
        return ComposeObjects.verticalGradient(boxed);
    }

    /** No tint: the icon keeps its own colour. */
    static long iconTint() {
        return ColorValue.UNSPECIFIED;
    }
}
