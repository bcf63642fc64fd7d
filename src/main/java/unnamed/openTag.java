package unnamed;

/** The equality test under the raw name the template editor calls it by; see {@link ErrorMapper#defaultFlags}. */
public final class openTag {
    private openTag() {
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean defaultFlags(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
