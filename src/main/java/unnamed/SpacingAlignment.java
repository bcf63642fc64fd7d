package unnamed;

/**
 * The alignment function that some screens give their spaced arrangements
 * ({@code new SpacingAlignment(11)}): (remaining space, layout direction) → offset of the block of
 * children, the {@link AlignmentLambda} of the same variant under the name those screens use.
 */
public final class SpacingAlignment extends AlignmentLambda {

    public SpacingAlignment(int variant) {
        super(variant);
    }
}
