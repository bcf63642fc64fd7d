package unnamed;

import android.graphics.Color;
import java.util.List;

/**
 * Checks and conversions of gradient colour lists. The colours are packed colour longs (see
 * {@link ColorValue}), boxed as ColorValue or as numbers.
 */
public final class GradientUtils {
    /** A debate's cost so far as the status card shows it: {@link NumberFormatter#formatAmount} under the card's name. */
    public static String formatDuration(long toman) {
        return NumberFormatter.formatAmount(toman);
    }

    private GradientUtils() {
    }

    /**
     * Fails unless the colours and stops fit together: without stops at least two colours are
     * needed (they are spread evenly); with stops there must be one stop per colour.
     */
    public static void validateStops(List colors, List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    /** The colours as Android colour longs (sRGB), as the API 29 shader constructors take them. */
    public static long[] toColorLongArray(List colors) {
        long[] out = new long[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = Color.pack(ColorValue.toArgb(packedColor(colors.get(i))));
        }
        return out;
    }

    /** The colours as Android 0xAARRGGBB ints, for the shader constructors before API 29. */
    public static int[] toColorIntArray(List colors) {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ColorValue.toArgb(packedColor(colors.get(i)));
        }
        return out;
    }

    private static long packedColor(Object color) {
        return color instanceof ColorValue ? ((ColorValue) color).value : ((Number) color).longValue();
    }
}
