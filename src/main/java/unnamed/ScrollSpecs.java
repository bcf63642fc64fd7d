package unnamed;

/**
 * How far a scrolling container moves to bring a child into view: given the child's offset and
 * size along the scroll axis and the container's size, the distance to scroll (positive moves the
 * content towards the start). Phones and tablets use {@link DefaultScrollSpec}; leanback devices
 * (TVs) use {@link PivotScrollSpec}, which keeps the focused child at a fixed place.
 */
public interface ScrollSpecs {
    /** The specs' companion, which the local's default touches before it picks: the default spec. */
    ScrollSpecs companion = DefaultScrollSpec.instance;

    /** The distance to scroll so the child at offset with size shows in a container of containerSize. */
    float scrollDistance(float offset, float size, float containerSize);
}
