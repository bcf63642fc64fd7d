package unnamed;

/**
 * A holder whose current value can be read, as the receiver of a property reference
 * ({@link SwitchableValueProvider}) reads it.
 */
public interface ObservableValue {
    /** The value held now. */
    Object getValue();
}
