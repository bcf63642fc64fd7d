package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The measure policies of boxes, one per alignment and min-constraint choice, shared by all boxes. */
public final class BoxLayout {
    private static final ConcurrentHashMap<BoxAlignment, BoxPolicy> LOOSE = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<BoxAlignment, BoxPolicy> PROPAGATING = new ConcurrentHashMap<>();

    private BoxLayout() {
    }

    /**
     * The policy that stacks children at the alignment; with propagateMinConstraints the children
     * are measured with the box's minimum size too.
     */
    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        ConcurrentHashMap<BoxAlignment, BoxPolicy> cache = propagateMinConstraints ? PROPAGATING : LOOSE;
        return cache.computeIfAbsent(alignment, a -> new BoxPolicy(a, propagateMinConstraints));
    }

    /** Empty room of the modifier's size, under the name the memory screen calls; see {@link #emptyBox}. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        emptyBox(modifier, composer, changed);
    }

    /** A box with no children: its modifier's size, fill and border only. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        ComposerHelpers.startLayout(composer, measurePolicy(BoxAlignment.TOP_START, false), modifier);
        composer.endNode();
    }

    /** A row's measure policy ({@link RowLayout#measurePolicy}) under the desktop screen's name. */
    public static RowMeasurePolicy measure(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
