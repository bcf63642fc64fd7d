package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What the accessibility semantics of a lazy list read from its state ({@link SliderLayoutInfo}
 * answers them from a {@link ListSource}): the viewport's extent, the scroll position and its
 * maximum as single numbers, the collection's shape, the content padding, and a scroll to an item.
 */
public interface p42 {
    /** The viewport's extent along the scroll axis, in pixels. */
    int a();

    /** The scroll position: the first visible item's index weighted by 500, plus its offset. */
    float b();

    /** The collection's rows and columns (-1 when not known). */
    md0 c();

    /** Scrolls to the item at index; returns the suspension marker or Unit. */
    Object d(int index, Continuation continuation);

    /** The content padding before and after the items, in pixels. */
    int e();

    /** The largest scroll position: as {@link #b}, raised by 100 while the list can scroll further. */
    float f();
}
