package unnamed;

/** Arrangements and the click modifier under the names the template editor's sheet uses. */
public final class LayoutUtil {
    public static final VerticalArrangement TOP = VerticalArrangement.TOP;
    public static final HorizontalArrangement SPACE_BETWEEN = HorizontalArrangement.SPACE_BETWEEN;

    private LayoutUtil() {
    }

    /** See {@link ComposeHelpers#clickable}. */
    public static Modifier clickable(UiModifier modifier, boolean enabled, String label, Object role, ActionCallback3 onClick, int mask) {
        return ComposeHelpers.clickable((Modifier) modifier, enabled, label, role, onClick, mask);
    }
}
