package unnamed;

/** The box policy under the name the subtitle screens call it by; see {@link Boxes#measurePolicy}. */
public final class BoxHelper {
    private BoxHelper() {
    }

    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
