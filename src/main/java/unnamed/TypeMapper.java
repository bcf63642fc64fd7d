package unnamed;

import android.view.WindowInsets;

/**
 * Translates inset type masks between this app's bit layout and the platform's
 * {@link WindowInsets.Type} bits.
 */
public final class TypeMapper {
    /** Status bars. */
    public static final int STATUS_BARS = 1;
    /** Navigation bars. */
    public static final int NAVIGATION_BARS = 1 << 1;
    /** Caption bar. */
    public static final int CAPTION_BAR = 1 << 2;
    /** Input method (keyboard). */
    public static final int IME = 1 << 3;
    /** System gesture areas. */
    public static final int SYSTEM_GESTURES = 1 << 4;
    /** Mandatory system gesture areas. */
    public static final int MANDATORY_SYSTEM_GESTURES = 1 << 5;
    /** Tappable elements. */
    public static final int TAPPABLE_ELEMENT = 1 << 6;
    /** Display cutout. */
    public static final int DISPLAY_CUTOUT = 1 << 7;

    private TypeMapper() {
    }

    /** Returns the platform type mask that covers every type set in typeMask. */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int bit = STATUS_BARS; bit <= DISPLAY_CUTOUT; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case STATUS_BARS:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case NAVIGATION_BARS:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case CAPTION_BAR:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case IME:
                    result |= WindowInsets.Type.ime();
                    break;
                case SYSTEM_GESTURES:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case MANDATORY_SYSTEM_GESTURES:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case TAPPABLE_ELEMENT:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                default:
                    result |= WindowInsets.Type.displayCutout();
                    break;
            }
        }
        return result;
    }
}
