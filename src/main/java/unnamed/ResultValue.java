/*
 * Immutable pair of a value and a boolean, exposed through ph4 as getValue and b.
 */
package unnamed;

public final class ResultValue implements ph4 {
    public final Object value;
    public final boolean steady;

    public ResultValue(Object value, boolean steady) {
        this.value = value;
        this.steady = steady;
    }

    /**
     * Returns the steady flag passed to the constructor.
     */
    @Override
    public final boolean b() {
        return this.steady;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
