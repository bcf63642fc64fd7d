package unnamed;

import kotlin.Unit;

/**
 * The open and close actions that screens remember for a boolean state, such as a sheet's expanded
 * flag: variant 6 sets the state to true (opens), variant 7 sets it to false (closes).
 */
public final class StateLambda implements BooleanFunction {
    public final int variant;
    public final StateValue state;

    public StateLambda(int variant, StateValue state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 6:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state action for variant " + variant);
        }
    }
}
