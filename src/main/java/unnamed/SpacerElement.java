package unnamed;

/** A weight in a row or column under the name the team member's editor uses; see {@link WeightModifier}. */
public final class SpacerElement extends WeightModifier {
    public SpacerElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
