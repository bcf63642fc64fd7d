package unnamed;

/**
 * Grab-bag of small static helpers that files reach under this name; so far the string building
 * of toString methods.
 */
public final class CommonCalls {
    private CommonCalls() {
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
