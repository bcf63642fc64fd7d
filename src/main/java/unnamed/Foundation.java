package unnamed;

/** Clicks and the column's top arrangement under the name some item renderers use. */
public final class Foundation {
    /** See {@link VerticalArrangement#TOP}. */
    public static final VerticalArrangement topArrangement = VerticalArrangement.TOP;

    private Foundation() {
    }

    /** See {@link ModifierKt#clickable(Modifier, boolean, String, Object, kotlin.jvm.functions.Function0, int)}. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role, Callback0 onClick, int mask) {
        return ModifierKt.clickable(modifier, enabled, label, role, onClick, mask);
    }
}
