package unnamed;

import android.content.Context;
import android.os.Process;
import android.text.TextPaint;
import kotlin.coroutines.Continuation;

/**
 * Static helpers: runtime permission checks, a few layout modifiers, and small shared constants.
 */
public final class PermissionChecker {
    /** An empty array of waiters, returned where a release has no one to resume. */
    public static final Continuation[] emptyContinuations = new Continuation[0];
    /** The label of the button that closes a notice about a permission. */
    public static final ComposableContent actionLabel = ButtonContents.label(-1017413446, "باشه");
    /** The label of a dialog's confirm button, {@link ButtonContents#confirmLabel}. */
    public static final ComposableContent buttonContent = ButtonContents.confirmLabel;

    private PermissionChecker() {
    }

    /**
     * Whether this process holds the permission: {@code PackageManager.PERMISSION_GRANTED} (0) or
     * {@code PERMISSION_DENIED} (-1).
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Same check as {@link #checkSelfPermission}. */
    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** A row or column child's share of the free space; {@code fill} makes it take all of its share. */
    public static Modifier weighted(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }

    /** Sizes the element to width/height = ratio; see {@link SizeModifiers#aspectRatio}. */
    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return SizeModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** Sets the paint's alpha from a 0..1 fraction (clamped); NaN leaves the paint as it is. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }

    /**
     * The pan offset of content zoomed by zoom in a box of the size the state holds (packed width
     * << 32 | height), kept so that no edge of the content comes inside the box: each axis within
     * half the overflow either way (added for ScaleAction's double-tap zoom).
     */
    public static long boundedOffset(androidx.compose.runtime.MutableState size, long offset, float zoom) {
        long packed = ((Constraints) size.getValue()).value;
        float maxX = (int) (packed >> 32) * (zoom - 1f) / 2f;
        float maxY = (int) (packed & 0xffffffffL) * (zoom - 1f) / 2f;
        float x = Math.max(-maxX, Math.min(maxX, Float.intBitsToFloat((int) (offset >> 32))));
        float y = Math.max(-maxY, Math.min(maxY, Float.intBitsToFloat((int) (offset & 0xffffffffL))));
        return OffsetUtils.of(x, y);
    }

    /** {@link RemoteImages#load}: the image at the address (or file) with its description, fitted to the modifier. */
    public static void networkImage(String model, String description, Modifier modifier, Composer composer, int changed) {
        RemoteImages.load(model, description, modifier, null, null, composer, 0, 0);
    }

    /** {@link ScrollModifiers#verticalScroll}: the content scrolls up and down with the state. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    /** {@link ScrollModifiers#rememberScrollState}: a scroll state kept across recompositions. */
    /** {@link #rememberScrollState} under the name the referral and memory screens use. */
    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** The colour roles of a filter chip's defaults, under the names the chip row reads. */
    public static final ColorToken SELECTED_TEXT = ColorToken.SELECTED_TEXT;
    public static final ColorToken SELECTED_ICON = ColorToken.SELECTED_ICON;
    public static final ColorToken SELECTED_CONTAINER = ColorToken.SELECTED_CONTAINER;
    public static final ColorToken TEXT = ColorToken.TEXT;
    public static final ColorToken ICON = ColorToken.ICON;

    /** {@link ScrollModifiers#horizontalScroll} under the name the motion form's photo row uses. */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.horizontalScroll(modifier, state, enabled);
    }

    // The motion template editor's names (settings).
    /** See {@link ScrollModifiers#verticalScroll(Modifier, ScrollState, boolean)}. */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }
}
