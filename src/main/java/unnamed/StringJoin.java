package unnamed;

/** String joins in the argument order the video form's fields use. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** The index between a prefix and a suffix, as in "element-2-video". */
    public static String wrapIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
