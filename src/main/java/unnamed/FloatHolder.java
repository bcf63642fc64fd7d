package unnamed;

/**
 * A float that a lambda or coroutine step can write and its creator read back afterwards
 * (a captured local that changes).
 */
public final class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    /** Starts at the given whole value (Kotlin callers write {@code FloatHolder(0)}). */
    public FloatHolder(int initialValue) {
        this.value = initialValue;
    }

    /** Stores a value handed on by a collector (see ValueForwarder). */
    public void submit(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
