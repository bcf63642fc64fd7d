package unnamed;

import kotlin.jvm.functions.Function3;

/** The show/hide of {@link VisibilityAnim} under the name the tool panel calls. */
public final class EvHelper {
    private EvHelper() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit,
            String label, Function3 content, Composer composer, int changed) {
        VisibilityAnim.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
