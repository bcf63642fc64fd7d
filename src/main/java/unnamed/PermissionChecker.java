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

}
