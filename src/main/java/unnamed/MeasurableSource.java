package unnamed;

/** Something that can be measured once under constraints: a child, or the content a layout modifier wraps. */
public interface MeasurableSource {
    MeasuredPlaceable measure(long constraints);

    /** The narrowest width the content can take at the height without losing any of it. */
    int minIntrinsicWidth(int height);

    /** The width beyond which more width no longer makes the content smaller at the height. */
    int maxIntrinsicWidth(int height);

    /** The lowest height the content can take at the width without losing any of it. */
    int minIntrinsicHeight(int width);

    /** The height beyond which more height no longer helps the content at the width. */
    int maxIntrinsicHeight(int width);

    /** Data the parent layout reads from the child's modifiers (weight, alignment), or null. */
    default Object getParentData() {
        return null;
    }
}
