package unnamed;

/** {@link TextAlign} under its short name. */
public final class q64 extends TextAlign {
    public q64(int value) {
        super(value);
    }
}
