package unnamed;

/** {@link SpacingAlignment} under its short name. */
public final class i40 extends SpacingAlignment {
    public i40(int variant) {
        super(variant);
    }
}
