package unnamed;

/** The show/hide's enter/exit layer is always on (its isEnabled block). */
public final class DefaultLambdas {
    public static final ActionCallback3 DEFAULT_BLOCK = () -> Boolean.TRUE;

    private DefaultLambdas() {
    }
}
