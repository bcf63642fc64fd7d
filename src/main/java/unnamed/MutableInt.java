package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A float state of the composition (an anchored drag's offset): held in the runtime's snapshot
 * state, so the layout or draw that reads it runs again after it is set, as for
 * {@code mutableFloatStateOf} in Kotlin code.
 */
public final class MutableInt implements MutableFloatState {
    private final MutableFloatState state;

    public MutableInt(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** Sets the state's float (the static form the measure code calls). */
    public static void set(MutableInt state, float value) {
        state.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public void setValue(Float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return state.getFloatValue();
    }

    @Override
    public Function1<Float, Unit> component2() {
        return value -> {
            state.setFloatValue(value);
            return Unit.INSTANCE;
        };
    }
}
