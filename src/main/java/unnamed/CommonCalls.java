package unnamed;

/**
 * Grab-bag of small static helpers that files reach under this name; so far the string building
 * of toString methods.
 */
public final class CommonCalls {
    private CommonCalls() {
    }

    /** Sets the current node's key hash through setter, as {@link ComposerKt#set} does (the first composer is the one that applies). */
    public static void setKeyHash(int hash, Composer composer, UpdateKey setter, Composer unused) {
        ComposerKt.set(setter, composer, Integer.valueOf(hash));
    }

    /** The three parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the parts to the builder in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
