package unnamed;

/**
 * Functional interface for transforming a long value to another long value.
 */
public interface LongTransform
{
    /**
     * Applies this operator to the given operand.
     *
     * @param operand the operand
     * @return the operator result
     */
    long transform(long operand);
}
