package unnamed;

/** Something that can be measured once under constraints: a child, or the content a layout modifier wraps. */
public interface MeasurableSource {
    MeasuredPlaceable measure(long constraints);

    /** Data the parent layout reads from the child's modifiers (weight, alignment), or null. */
    default Object getParentData() {
        return null;
    }
}
