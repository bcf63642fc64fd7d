package unnamed;

/**
 * Two values kept together, read as {@code first} and {@code second}: a map entry before it goes
 * into a map (see {@link MapUtils#mapOf}), or a two-part result such as a width and a height.
 */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** "(first, second)", so a pair inside a request's text reads the same on every run. */
    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    /** {@link #first} as the genjutsu prompt reads it. */
    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }
}
