package unnamed;

/**
 * Marker interface for the outcome of an operation (for example a failure); implementers carry
 * their own fields.
 */
public interface OperationResult {
}
