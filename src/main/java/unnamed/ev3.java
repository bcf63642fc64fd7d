package unnamed;

/**
 * Static helpers of the app, of several kinds; here the joining of texts.
 */
public final class ev3 {
    private ev3() {
    }

    /** The three texts one after another, for example "[", "a", "]" give "[a]". */
    public static String e(String first, String second, String third) {
        return first + second + third;
    }

    /** Sets the int state to value; the scopes that read it run again when the number differs. */
    public static void u(androidx.compose.runtime.MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /** The node's compound key hash handed to the node just opened through setter. */
    public static void n(int hash, vh1 composer, NodeSetter setter, vh1 same) {
        dn1.V(setter, composer, hash);
        dn1.T(composer);
    }

    /** Ends three groups in turn, each a node's when its flag says so. */
    public static void t(vh1 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }

    /** Opens a node group; whether its node is to be made (else the existing one is used). */
    public static boolean z(Object factory, vh1 composer) {
        composer.e0();
        return composer.S;
    }
}
