package unnamed;

/** The column policy under the name the subtitle screens call it by; see {@link ColumnLayout}. */
public final class MemoryHelper {
    private MemoryHelper() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
