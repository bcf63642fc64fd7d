package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * The style of one system bar (status or navigation) in edge-to-edge mode: the bar itself is
 * transparent, and its icons are light on dark content or dark on light content, as the
 * dark-mode check decides for the current resources.
 */
public final class ItemsFetcher {
    private static final int PROCESSING_KEY = 1403867804;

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

    /**
     * The x at which {@code value} sits on a chart {@code width} pixels wide whose axis runs from
     * {@code min} at the left to {@code max} at the right, or the other way when {@code reversed}:
     * 25 on 0..100 over 200 pixels is 50, or 150 reversed. Values off the axis land off the chart.
     */
    public static float interpolateFraction(double min, double max, boolean reversed, float width, double value) {
        double span = max - min;
        double fraction = span == 0.0d ? 0.0d : (value - min) / span;
        return (float) ((reversed ? 1.0d - fraction : fraction) * width);
    }

    /**
     * The value under {@code x} on the axis {@link #interpolateFraction} lays out, kept within
     * {@code min..max}: x 50 over 200 pixels on 0..100 is 25, or 75 reversed.
     */
    public static double valueAt(double min, double max, boolean reversed, float width, float x) {
        double fraction = width > 0.0f ? Math.min(Math.max(x / width, 0.0d), 1.0d) : 0.0d;
        return min + (reversed ? 1.0d - fraction : fraction) * (max - min);
    }

    /**
     * The index of the mark among {@code values} (each at the x that
     * {@link #interpolateFraction} gives it) nearest to {@code x}, or null when none is within
     * {@code reach} pixels of it; of two marks equally near, the first.
     */
    public static Integer findIndex(List values, double min, double max, boolean reversed, float width, float reach, float x) {
        Integer nearest = null;
        float nearestDistance = reach;
        for (int i = 0; i < values.size(); i++) {
            float distance = Math.abs(interpolateFraction(min, max, reversed, width, ((Number) values.get(i)).doubleValue()) - x);
            if (distance <= nearestDistance && (nearest == null || distance < nearestDistance)) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /**
     * Puts text on the clipboard of the context as plain text (a subtitle post's copy actions:
     * title, caption, hashtags or all). scope is the caller's composition scope; the platform
     * clipboard takes the clip at once, so the copy needs no coroutine of it here.
     */
    public static void copyToClipboard(kotlinx.coroutines.CoroutineScope scope, android.content.Context context, String text) {
        ListHelper.copyToClipboard(context, text);
    }

    /**
     * The state of the server's work on a line: while it runs, a small ring in the colour beside
     * «در حال پردازش…»; when it failed, the server's message in the theme's error colour; when it
     * is done, nothing. {@link ProtoFieldWriter} composes it again.
     */
    public static void ShowProcessingIndicator(ProcessingStatus status, long color, Composer composer, int changed) {
        composer.startRestartGroup(PROCESSING_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
        String error = status.errorText();
        if (status.isPending()) {
            composer.startReplaceGroup(1);
            ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                    VerticalAlignment.CENTER_VERTICALLY, composer, 0), EmptyModifier.INSTANCE);
            ProgressIndicators.CircularProgress(SizeModifiers.size(EmptyModifier.INSTANCE, 16f), color, 2f, 0L, 0, 0f,
                    composer, 0);
            TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026",
                    PaddingKt.padding(EmptyModifier.INSTANCE, 8f, 0f), theme.textSecondary, 0L, null, null, 0L, null,
                    0L, 0, false, 1, 0, style, composer, 0, 0, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else if (error != null) {
            composer.startReplaceGroup(2);
            TextComposable.text(error, null, theme.error, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style, composer,
                    0, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        composer.endRestartGroup().block = new ProtoFieldWriter(status, color, changed);
    }
}
