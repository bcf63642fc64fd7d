package unnamed;

import kotlin.Unit;

/** A before/after chip's tap (kind 3): the card's toggle takes the chip's value. */
public final class ToggleLambda implements ActionCallback3 {
    private final MutableState2 state;
    private final boolean value;

    public ToggleLambda(int kind, MutableState2 state, boolean value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
