package unnamed;

/**
 * A double that a lambda step can write and a callback created with it read back later (a
 * captured local that changes), as {@link FloatHolder} is for floats.
 */
public final class DoubleHolder {
    public double value;
}
