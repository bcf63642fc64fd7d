package unnamed;

import android.graphics.BlendMode;

/**
 * Blend modes as the ints a graphics layer carries: 0 clear, 1 source, 2 destination, 3 source
 * over (the default: the layer drawn over what is below) and on in the order of
 * {@link BlendMode}'s constants, which use the same numbering.
 */
public final class BlendModes {
    /** Source over: the layer is drawn over what lies below it. */
    public static final int SRC_OVER = 3;

    private static final String[] NAMES = {
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
        "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
        "ColorDodge", "ColorBurn", "HardLight", "SoftLight", "Difference", "Exclusion", "Multiply",
        "Hue", "Saturation", "Color", "Luminosity"
    };

    private BlendModes() {
    }

    /** The mode's name for toString output, or "Unknown" for a number outside the list. */
    public static String blendModeToString(int blendMode) {
        return blendMode >= 0 && blendMode < NAMES.length ? NAMES[blendMode] : "Unknown";
    }

    /** The platform blend mode (Android 10 and later); a number off the list gives source over. */
    public static BlendMode toPlatform(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
    }
}
