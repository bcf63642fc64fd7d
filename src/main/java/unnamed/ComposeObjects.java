package unnamed;

import java.util.ArrayList;

/** The empty slot marker's type under the gallery's name, and the gradient its tiles draw. */
public interface ComposeObjects {
    /**
     * A top-to-bottom gradient through the stops, each a pair of its fraction of the height
     * (Float) and its colour (a boxed {@link ColorUtils}).
     */
    static LinearGradientBrush verticalGradient(ValuePair[] stops) {
        ArrayList colors = new ArrayList(stops.length);
        ArrayList fractions = new ArrayList(stops.length);
        for (ValuePair stop : stops) {
            fractions.add(stop.first);
            colors.add(new ColorValue(((ColorUtils) stop.second).value));
        }
        long start = ((long) Float.floatToRawIntBits(0f)) << 32;
        long end = start | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL);
        return new LinearGradientBrush(colors, fractions, start, end);
    }
}
