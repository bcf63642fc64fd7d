package unnamed;

import kotlin.jvm.functions.Function0;

/** A button that says it is busy, under the name the subtitle screens call it by. */
public final class ButtonHelpers {
    private ButtonHelpers() {
    }

    /**
     * The filled button ({@link ModifierKt#primaryButton}); while loading it takes no taps and its
     * label ends in an ellipsis. Bit 3 of defaults leaves enabled at true, bit 4 loading at false.
     */
    public static void loadingButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading,
            Object icon, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        boolean isLoading = (defaults & 16) == 0 && loading;
        ModifierKt.primaryButton(isLoading ? text + " …" : text, onClick, modifier, isEnabled && !isLoading, false, composer, 0, 0);
    }
}
