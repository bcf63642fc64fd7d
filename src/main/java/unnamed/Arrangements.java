package unnamed;

/** Arrangements under the names the memory screen reads. */
public final class Arrangements {
    public static final VerticalArrangement top = VerticalArrangement.TOP;
    public static final HorizontalArrangement spaceBetween = HorizontalArrangement.SPACE_BETWEEN;

    private Arrangements() {
    }

    /** A row's start arrangement and the clickable modifier under the names the style sheet uses. */
    public static final HorizontalArrangement start = HorizontalArrangement.START;

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role, ActionCallback3 onClick, int mask) {
        return ModifierKt.clickable(modifier, enabled, label, role, onClick, mask);
    }
}
