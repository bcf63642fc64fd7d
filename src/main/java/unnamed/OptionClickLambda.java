package unnamed;

import androidx.compose.runtime.MutableState;

/** A filter chip's click: the chip's option becomes the state's value. */
public final class OptionClickLambda implements ActionCallback3 {
    private final ChipOption option;
    private final MutableState state;

    public OptionClickLambda(int kind, ChipOption option, MutableState state) {
        this.option = option;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(option);
        return kotlin.Unit.INSTANCE;
    }
}
