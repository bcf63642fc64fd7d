package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;

/**
 * Each invoke writes the stored initialValue into state and returns UnitValue.INSTANCE.
 */
public final class StateValueSetter implements ActionCallback3 {
    public final int initialValue;
    public final MutableState state;

    public StateValueSetter(int initialValue, MutableState state) {
        this.initialValue = initialValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer integer = this.initialValue;
        Map map = kotlin.collections.MapsKt.emptyMap();
        state.setValue(integer);
        return UnitValue.INSTANCE;
    }
}
