package unnamed;

/** Helpers of the message screens: remembered page and refresh counters, and summary lines. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /**
     * A counter starting at initial, stored in the composer's current slot so later passes read the
     * same one back (the caller only reads the slot).
     */
    public static Counter rememberIntState(int initial, Composer composer) {
        return StateFactory.rememberCounter(initial, composer);
    }

    /** A builder holding prefix, first, middle, second and suffix, for the caller to append more. */
    public static StringBuilder buildText(String prefix, Object first, String middle, Object second, String suffix) {
        return CanvasRestore.builderOf(prefix, first, middle, second, suffix);
    }

    /** Gives the current node the composite key hash of its place (see {@link ComposerHelpers#setKeyHash}). */
    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }
}
