package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An int state of the composition (a retry count, a page number, a countdown in seconds): held in
 * the runtime's snapshot state, so a scope that reads it runs again after it is set to another
 * number, just as for {@code androidx.compose.runtime.mutableIntStateOf} in Kotlin code, and code
 * that takes a {@link MutableIntState} takes it too.
 */
public final class Counter implements MutableIntState, IntState {
    private final MutableIntState state;

    public Counter(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    /** Sets the number from a boxed value (the generic state setter). */
    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    /** The number; the name that the gallery's load keys use. */
    public int current() {
        return get();
    }

    /** The number; the name that the coroutines and list screens use. */
    public int get() {
        return state.getIntValue();
    }

    /** Sets the number; readers run again when it differs from the one held. */
    public void set(int value) {
        state.setIntValue(value);
    }

    /** The number read as a count (Kotlin callers see it as {@code count}). */
    public int getCount() {
        return state.getIntValue();
    }

    /** The same count, for the Kotlin callers that call it as a function. */
    public int count() {
        return state.getIntValue();
    }

    public void setCount(int value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.getIntValue();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return value -> {
            state.setIntValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "Counter(" + state.getIntValue() + ")";
    }

    /** The number, for the Kotlin callers that call it as a function (a scroll position's index and offset). */
    public int intValue() {
        return state.getIntValue();
    }

    /** The count as seconds gone (the assistant's recording timer). */
    public int elapsedSeconds() {
        return state.getIntValue();
    }
}
