package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * The style of one system bar (status or navigation) in edge-to-edge mode: the bar itself is
 * transparent, and its icons are light on dark content or dark on light content, as the
 * dark-mode check decides for the current resources.
 */
public final class ItemsFetcher {
    /** Given the Resources, whether the content behind the bar is dark. */
    public final Function1 detectDarkMode;

    public ItemsFetcher(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    /** Whether the content behind the bar is dark, so its icons should be light. */
    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    /** Empty space of the size the modifier gives; see {@link DrawHelper#spacer}. */
    public static void spacer(Composer composer, Modifier modifier) {
        DrawHelper.spacer(modifier, composer, 0);
    }

    /**
     * The point an overlay item turns about and snaps by, as a packed offset: the middle of the
     * bounds across, and down the middle for position 5, the top for position 8, else the bottom
     * (the positions of subtitle styles).
     */
    public static long anchor(BoundsRect bounds, int position) {
        float x = (bounds.left + bounds.right) / 2f;
        float y = position == 5 ? (bounds.top + bounds.bottom) / 2f : position == 8 ? bounds.top : bounds.bottom;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Checks that start..end is a valid range of an array or list of the given size, throwing
     * IndexOutOfBoundsException otherwise.
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of bounds for size " + size);
        }
    }

    /** The coordinates of the root of the tree that coords are placed in (coords itself for a root). */
    public static LayoutCoordinates findRoot(LayoutCoordinates coords) {
        LayoutCoordinates root = coords;
        for (LayoutCoordinates parent = root.getParentLayoutCoordinates(); parent != null; parent = parent.getParentLayoutCoordinates()) {
            root = parent;
        }
        return root;
    }
}
