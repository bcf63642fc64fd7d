package unnamed;

/** The row policy under the name the subtitle screens call it by; see {@link RowLayout}. */
public final class RowHelper {
    private RowHelper() {
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
