/*
 * Wraps one StateValue as a ValueType: read ignores the LocalsMap it is given and returns the
 * state's current value, and equality and hashing both depend on that single state.
 */
package unnamed;

public final class DynamicValueHolder implements ValueType {
    public final StateValue state;

    public DynamicValueHolder(StateValue state) {
        this.state = state;
    }

    @Override
    public final Object read(LocalsMap params) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // The state is compared by reference, so two holders are equal only when they share the
        // same StateValue instance; identical instances also give the same hashCode.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        StateValue stateValue = this.state;
        return "DynamicValueHolder(state=" + stateValue + ")";
    }
}
