package unnamed;

/** Gradient brushes under the name the template previews use. */
public final class Gradients {
    private Gradients() {
    }

    /** A top-to-bottom gradient through the stops, each a position (0..1) and a colour. */
    public static LinearGradientBrush gradientOf(IconEntry[] stops) {
        Pair[] pairs = new Pair[stops.length];
        for (int i = 0; i < stops.length; i++) {
            pairs[i] = new Pair(stops[i].first, stops[i].second);
        }
        return ConcurrencyLimiter.verticalGradient(pairs);
    }
}
