package unnamed;

/** {@link AlignmentLambda} under the name the referral and memory screens build it by. */
public final class AlignFunction extends AlignmentLambda {
    public AlignFunction(int variant) {
        super(variant);
    }
}
