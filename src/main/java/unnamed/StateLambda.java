package unnamed;

import kotlin.Unit;

/**
 * The open and close actions that screens remember for a state, such as a sheet's expanded flag:
 * variant 6 sets the state to true (opens), variants 7 and 23 (a dropdown's dismiss) set it to
 * false (close); variants 28 and 29 clear the showcase's chosen section (back to the overview).
 */
public final class StateLambda implements ActionCallback3 {
    public final int variant;
    public final MutableState2 state;

    public StateLambda(int variant, MutableState2 state) {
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
            case 23:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
            case 29:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state action for variant " + variant);
        }
    }
}
