package unnamed;

/** Text comparison for a menu's selection. */
public final class TextCompare {
    private TextCompare() {
    }

    /** Whether the two name the same option: equal but for letter case; a null selection matches nothing. */
    public static boolean matches(String option, String selected) {
        return selected != null && option.equalsIgnoreCase(selected);
    }
}
