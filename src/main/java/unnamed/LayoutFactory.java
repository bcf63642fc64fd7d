package unnamed;

/** The row policy under the name the assistant's screens call it by; see {@link RowLayout}. */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static LayoutSpec create(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
