package unnamed;

/** The composer's place hash under its short name. */
public final class jy1 {
    private jy1() {
    }

    /** {@link Composer#compoundKeyHash}. */
    public static long A(vh1 composer) {
        return composer.T;
    }
}
