package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;

/** Settings applied to animated images (API 28+) before their animation is started. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** Makes the animated image loop for as long as it is shown instead of stopping after one pass. */
    public static void configure(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }
}
