package unnamed;

/** A row or column child's weight under the name some screens use; see {@link WeightModifier}. */
public final class LayoutWeight extends WeightModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
