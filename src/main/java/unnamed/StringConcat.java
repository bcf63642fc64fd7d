package unnamed;

/** Joins its parts' texts, as a message is put together. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    public static String joinStrings(String... parts) {
        return String.join("", parts);
    }
}
