package unnamed;

/** {@link SpacedArrangement} under its short name: children a fixed space apart. */
public final class op extends SpacedArrangement {
    public op(float space, boolean rtlMirror, i40 alignment) {
        super(space, rtlMirror, alignment);
    }
}
