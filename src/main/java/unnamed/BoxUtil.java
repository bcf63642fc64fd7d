/*
 * Forwards to BoxLayout's policy cache, so the same alignment and flag always return one shared
 * instance.
 */
package unnamed;

/** See {@link BoxLayout#measurePolicy}. */
public final class BoxUtil {
    private BoxUtil() {
    }

    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
