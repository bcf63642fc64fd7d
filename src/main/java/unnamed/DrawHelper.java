package unnamed;

/**
 * Boxes without content and empty space, as screens call them: one layout node that takes the
 * size its modifier gives (or the smallest its constraints allow) and draws what the modifier
 * draws, such as a background; and the box measure policy under the name screens use for it.
 */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** One child of a box put at its alignment in the box's size; see {@link BoxPolicy#placeChild}. */
    public static void drawItem(CanvasScope placement, MeasuredPlaceable child, MeasurableSource measurable,
            LayoutDirection direction, int boxWidth, int boxHeight, BoxAlignment boxAlignment) {
        BoxPolicy.placeChild(placement, child, measurable, direction, boxWidth, boxHeight, boxAlignment);
    }

    /** The shared box policy for the alignment; see {@link BoxLayout#measurePolicy}. */
    public static BoxPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    /** A box with no children: its modifier decides its size and what it draws. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, modifier);
        composer.endNode();
    }

    /** {@link #box} under another name. */
    public static void renderBox(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** {@link #box} under another name. */
    public static void drawBox(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** Empty space of the size the modifier gives, e.g. a fixed height or a row's weight. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** {@link #boxMeasurePolicy} for callers that name the result a remembered state. */
    public static RememberedState rememberState(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    /** {@link #boxMeasurePolicy} under the name the gallery header and showcase cards use. */
    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
