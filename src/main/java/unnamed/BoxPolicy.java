package unnamed;

import java.util.List;

/**
 * Stacks children on each other, each placed by the box's alignment or its own (see
 * {@link BoxScope#align}). The box is as large as the
 * largest child; with propagateMinConstraints the children get the box's minimum size too.
 */
public final class BoxPolicy implements MeasurePolicy, RememberedState {
    public static final BoxPolicy TOP_START = new BoxPolicy(BoxAlignment.TOP_START, false);

    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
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
            placed[i] = children.get(i).measure(childConstraints);
            width = Math.max(width, placed[i].width);
            height = Math.max(height, placed[i].height);
        }
        final int w = Constraints.constrainWidth(c, width);
        final int h = Constraints.constrainHeight(c, height);
        return new MeasureResult(w, h, null, placement -> {
            for (int i = 0; i < placed.length; i++) {
                MeasuredPlaceable child = placed[i];
                Object data = children.get(i).getParentData();
                BoxAlignment at = data instanceof BoxAlignModifier ? ((BoxAlignModifier) data).alignment : alignment;
                CanvasScope.place(placement, child, at.horizontal.align(child.width, w, scope.getLayoutDirection()),
                        at.vertical.align(child.height, h));
            }
        });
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
