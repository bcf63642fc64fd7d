/*
 * An rn2 that pairs any value with a qn3 held alongside it.
 */
package unnamed;

public final class ValueWithSource implements rn2 {
    public final Object value;
    public final qn3 source;

    public ValueWithSource(Object value, qn3 source) {
        this.value = value;
        this.source = source;
    }
}
