package unnamed;

import java.util.List;

/** The gradient brushes of the app's drawings. */
public final class PortraitKt {
    private PortraitKt() {
    }

    /** A sweep around center through stops, each a pair of its fraction of the turn and its {@link ColorValue}. */
    public static SweepShader createTimedSpec(ValuePair[] stops, long center) {
        int[] colors = new int[stops.length];
        float[] positions = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            positions[i] = ((Number) stops[i].first).floatValue();
            colors[i] = ColorValue.toArgb(((ColorValue) stops[i].second).value);
        }
        return new SweepShader(center, colors, positions);
    }

    /** A linear gradient from start to end through colors ({@link ColorValue}s). */
    public static LinearShader createRange(long start, long end, List colors) {
        return new LinearShader(start, end, argb(colors));
    }

    /** The platform colours of a list of {@link ColorValue}s. */
    static int[] argb(List colors) {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ColorValue.toArgb(((ColorValue) colors.get(i)).value);
        }
        return out;
    }
}
