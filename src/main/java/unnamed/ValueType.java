package unnamed;

/**
 * A composition local's value as a locals map can hold it: instead of the value itself, a holder
 * that gives the value in effect when it is read (for example the current value of a state).
 */
public interface ValueType {
    /** The value this holder stands for, read where the given locals are in effect. */
    Object read(LocalsMap locals);
}
