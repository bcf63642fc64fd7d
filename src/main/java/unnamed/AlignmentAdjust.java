package unnamed;

/** A spaced arrangement's alignment under the name the template editor's sheet makes it by; see {@link AlignmentLambda}. */
public final class AlignmentAdjust extends AlignmentLambda {
    public AlignmentAdjust(int variant) {
        super(variant);
    }
}
