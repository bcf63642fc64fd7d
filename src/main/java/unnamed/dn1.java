package unnamed;

/** The layout node setter calls under their short names. */
public final class dn1 {
    private dn1() {
    }

    /** {@link StateUtils#setNodeValue}: hands value to the node just opened through setter. */
    public static void V(NodeSetter setter, vh1 composer, Object value) {
        StateUtils.setNodeValue((NodeSetter) setter, (Composer) composer, value);
    }

    /** {@link ComposerHelpers#updateKeyHash}. */
    public static void T(vh1 composer) {
        ComposerHelpers.updateKeyHash((Composer) composer);
    }

    /** A state holding value. */
    public static StateValue K(Object value) {
        return new StateValue(value);
    }
}
