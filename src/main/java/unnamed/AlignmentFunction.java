package unnamed;

/** {@link AlignmentLambda} under the name that the changelog panel and the assistant's status rows use. */
public final class AlignmentFunction extends AlignmentLambda {
    public AlignmentFunction(int kind) {
        super(kind);
    }
}
