package unnamed;

/**
 * A mutable box for one value: a task or callback writes {@link #value} and whoever created the
 * box reads it later (an out-parameter shared with a lambda), or a listener reads the latest value
 * stored in it.
 */
public final class RefHolder {
    /** The held value, null until something is stored. */
    public Object value;
}
