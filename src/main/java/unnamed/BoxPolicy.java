package unnamed;

import java.util.List;

/**
 * Stacks children on each other, each placed by the box's alignment or its own (see
 * {@link BoxScope#align}). The box is as large as the
 * largest child; with propagateMinConstraints the children get the box's minimum size too.
 */
public final class BoxPolicy implements MeasurePolicy, RememberedState, BoxMeasure, RememberedSpec {
    public static final BoxPolicy TOP_START = new BoxPolicy(BoxAlignment.TOP_START, false);

    public final BoxAlignment alignment;
    /** {@link #alignment} under the name a box's placement block reads it by. */
    public final BoxAlignment style;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.style = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(Context2 scope, long c) {
        List<MeasurableSource> children = scope.measurables;
        long childConstraints = propagateMinConstraints ? c : Constraints.loosen(c);
        MeasuredPlaceable[] placed = new MeasuredPlaceable[children.size()];
        int width = Constraints.getMinWidth(c);
        int height = Constraints.getMinHeight(c);
        for (int i = 0; i < placed.length; i++) {
            if (matchesParentSize(children.get(i))) {
                continue;
            }
            placed[i] = children.get(i).measure(childConstraints);
            width = Math.max(width, placed[i].width);
            height = Math.max(height, placed[i].height);
        }
        final int w = Constraints.constrainWidth(c, width);
        final int h = Constraints.constrainHeight(c, height);
        // Children that take the box's size are measured last, at exactly the size the others gave.
        for (int i = 0; i < placed.length; i++) {
            if (placed[i] == null) {
                placed[i] = children.get(i).measure(Constraints.fixed(w, h));
            }
        }
        return new MeasureResult(w, h, null, placement -> {
            for (int i = 0; i < placed.length; i++) {
                placeChild(placement, placed[i], children.get(i), scope.getLayoutDirection(), w, h, alignment);
            }
        });
    }

    /** The box's intrinsic sizes are its largest child's. */
    @Override
    public int minIntrinsicWidth(Context2 scope, int height) {
        return IntrinsicMeasurable.largest(scope.measurables, child -> child.minIntrinsicWidth(height));
    }

    @Override
    public int maxIntrinsicWidth(Context2 scope, int height) {
        return IntrinsicMeasurable.largest(scope.measurables, child -> child.maxIntrinsicWidth(height));
    }

    @Override
    public int minIntrinsicHeight(Context2 scope, int width) {
        return IntrinsicMeasurable.largest(scope.measurables, child -> child.minIntrinsicHeight(width));
    }

    @Override
    public int maxIntrinsicHeight(Context2 scope, int width) {
        return IntrinsicMeasurable.largest(scope.measurables, child -> child.maxIntrinsicHeight(width));
    }

    /**
     * Puts one measured child in a box of boxWidth x boxHeight: at the alignment its own data asks
     * for (see {@link BoxScope#align}, {@link FlagNode}), otherwise at the box's alignment.
     */
    public static void placeChild(CanvasScope placement, MeasuredPlaceable child, MeasurableSource measurable,
            LayoutDirection direction, int boxWidth, int boxHeight, BoxAlignment boxAlignment) {
        Object data = measurable.getParentData();
        BoxAlignment at = data instanceof BoxAlignModifier ? ((BoxAlignModifier) data).alignment : boxAlignment;
        if (data instanceof FlagNode && ((FlagNode) data).key != null) {
            at = ((FlagNode) data).key;
        }
        CanvasScope.place(placement, child, at.horizontal.align(child.width, boxWidth, direction),
                at.vertical.align(child.height, boxHeight));
    }

    /** Whether the child's data (see {@link FlagNode}) asks for the box's own size. */
    private static boolean matchesParentSize(MeasurableSource child) {
        Object data = child.getParentData();
        return data instanceof FlagNode && ((FlagNode) data).flag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment == alignment
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
