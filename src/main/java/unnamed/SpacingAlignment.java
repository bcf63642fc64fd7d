package unnamed;

/**
 * The alignment function that some screens give their spaced arrangements
 * ({@code new SpacingAlignment(11)}): (remaining space, layout direction) → offset of the block of
 * children, the {@link AlignmentLambda} of the same variant under the name those screens use.
 */
public class SpacingAlignment extends AlignmentLambda {

    public SpacingAlignment(int variant) {
        super(variant);
    }

    /**
     * The alignment of a column's spaced arrangement ({@code new SpacingAlignment(false)}): the
     * block of children at the top, the offset that variant 11 gives (columns never mirror).
     */
    public SpacingAlignment(boolean rtlMirror) {
        this(11);
    }
}
