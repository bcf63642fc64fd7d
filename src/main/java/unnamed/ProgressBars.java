package unnamed;

import kotlin.jvm.functions.Function0;

/** The progress bar under the name the genjutsu form calls it by; see {@link ProgressHelpers#linearProgress}. */
public final class ProgressBars {
    private ProgressBars() {
    }

    public static void linear(Function0 progress, UiModifier modifier, long color, long trackColor, int strokeCap,
            float gap, Object drawStop, Composer composer, int changed) {
        ProgressHelpers.linearProgress(progress, (Modifier) modifier, color, trackColor, strokeCap, gap, drawStop, composer,
                changed);
    }
}
