package unnamed;

/**
 * The composer's empty-slot marker ({@link EmptyMarker}) as the genjutsu screens name it; it also
 * holds the two helpers those screens call by this name.
 */
public interface Sentinel {
    /** The top-to-bottom gradient through the given (position, colour) stops. */
    static LinearGradientBrush colorStops(ValuePair[] stops) {
        return ComposeObjects.verticalGradient(stops);
    }

    /** No tint: the icon keeps its own colour. */
    static long iconTint() {
        return ColorValue.UNSPECIFIED;
    }
}
