package unnamed;

/** A pair under its short name (its two values are also {@link #i} and {@link #j}). */
public class yy2 extends ValuePair {
    public final Object i;
    public final Object j;

    public yy2(Object first, Object second) {
        super(first, second);
        this.i = first;
        this.j = second;
    }

    /** The first value. */
    public final Object a() {
        return i;
    }

    /** The second value. */
    public final Object b() {
        return j;
    }
}
