package unnamed;

/** Helpers for the changed flags that composable functions pass to each other. */
public final class ComposeUtils {
    /** The low bit of every parameter's 3-bit field (bit 0 is the force bit). */
    private static final int LOW_BITS = 0x12492492;
    /** The high bit of every parameter's 3-bit field. */
    private static final int HIGH_BITS = 0x24924924;

    private ComposeUtils() {
    }

    /**
     * The changed flags to pass when a restart scope runs a composable again. A parameter marked
     * "different" (high bit only) becomes "same", since the stored value is now the one passed;
     * "same" and "static" stay, unknown stays unknown; the force and stable bits are kept.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    /** {@link #updateChangedFlags} under the name some restart lambdas call it by. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The value at {@code fraction} of the way from {@code start} to {@code stop} (0 gives start, 1 stop). */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** {@link ListUtils#listOf(Object[])}: the items as a list. */
    public static java.util.List listOf(Object... items) {
        return ListUtils.listOf(items);
    }

    /** The modifier with its composed parts made for this place (see {@link CollectionUtils2#materializeModifier}). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return CollectionUtils2.materializeModifier(composer, modifier);
    }

    // The motion template editor's names (settings).
    /** An image from its address; see {@link ComposeSupport#asyncImage}. */
    public static void image(Object model, String description, Modifier modifier, Object alignment, ContentScale scale, Composer composer,
            int changed, int defaults) {
        ComposeSupport.asyncImage(model, description, modifier, (BoxAlignment) alignment, scale, composer, changed, defaults);
    }
}
