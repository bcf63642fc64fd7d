package unnamed;

/**
 * Node of {@link ClipRadiusElement}, which its callers use as a row or column weight
 * ({@code new ClipRadiusElement(1f, true)} next to fillMaxWidth and text): radius is the weight
 * and clip says whether the child must fill its share. It hands both to the parent layout as a
 * {@link WeightModifier}, the parent data that {@link RowColumnPolicy} reads.
 */
public final class ClipRadiusNode extends ModifierNode implements ParentDataModifier {
    public float radius;
    public boolean clip;

    @Override
    public Object modifyParentData(Object parentData) {
        return new WeightModifier(radius, clip);
    }
}
