/*
 * Forwards the motion template editor's bottom sheet calls to SheetHelpers: spec remembers a sheet
 * state through the composer, and animate shows the sheet with that state and the given look,
 * gestures and content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The motion template editor's sheet under the names it calls; see {@link SheetHelpers}. */
public final class MotionHelpers {
    private MotionHelpers() {
    }

    /** See {@link SheetHelpers#rememberSheetState}. */
    public static MotionSpec spec(int changed, int defaults, Composer composer) {
        return SheetHelpers.rememberSheetState(changed, defaults, composer);
    }

    /** See {@link SheetHelpers#bottomSheet}. */
    public static void animate(Function0 onDismiss, Modifier modifier, MotionSpec state, float maxWidth, boolean gesturesEnabled,
            ShapeParams shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets,
            Object properties, ComposableContent content, Composer composer, int changed, int changed1, int defaults) {
        // State is cast to SheetStateHolder, so a MotionSpec of any other type throws
        // ClassCastException here; every other argument, including the change and default masks,
        // passes through in the same order.
        SheetHelpers.bottomSheet(onDismiss, modifier, (SheetStateHolder) state, maxWidth, gesturesEnabled, shape, containerColor,
                contentColor, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
