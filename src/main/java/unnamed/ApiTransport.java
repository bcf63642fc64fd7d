/*
 * Runs one fixed action on a shared Compose MutableState, chosen by the integer code given at
 * construction, so a single class can back many no-argument callbacks. Most codes write a constant
 * (true, false, 0, null or a MainScreen value) and return Unit. Codes 16 and 17 read the state
 * instead and hand its value back. The code must match what the state holds, because those reads
 * cast without checks.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ApiTransport implements ActionCallback3 {

    public ApiTransport(int stateId, MutableState state) {
        this.stateId = stateId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Codes outside 0 to 28 fall to the default branch, which writes false like many of the
        // numbered ones.
        switch (stateId) {
        case 0: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 1: {
            state.setValue(0);
            return Unit.INSTANCE;
        }
        case 2: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 3: {
            TimestampStore store = TimestampStore.INSTANCE;
            // The shared TimestampStore counter goes up by one each time this code runs, before
            // the screen switches to Account; for example 4 becomes 5.
            MutableState counter = TimestampStore.countState;
            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
            state.setValue(MainScreen.Account);
            return Unit.INSTANCE;
        }
        case 4: {
            state.setValue(MainScreen.Gallery);
            return Unit.INSTANCE;
        }
        case 5: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 6: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 7: {
            state.setValue(MainScreen.Studio);
            return Unit.INSTANCE;
        }
        case 8: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 9: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 10: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 11: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 12: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 13: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 14: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 15: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 16: {
            // Returns the stored value as LayoutCoordinates; a null value is passed to
            // Failures.illegalState with the message shown instead of being returned.
            Object val = state.getValue();
            if (val != null) {
                return (LayoutCoordinates) val;
            }
            Failures.illegalState("Required value was null.");
            Failures.unreachable();
            return null;
        }
        case 17: {
            // Unlike the other codes, this one tolerates a null state reference and returns null
            // for it; otherwise the value is returned cast to List.
            if (state != null) {
                return (List) state.getValue();
            }
            return null;
        }
        case 18: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 19: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 20: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 21: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 22: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 23: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 24: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 25: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 26: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 27: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 28: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        default: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Selects the branch in invoke and stays fixed for the life of the object.
     */
    public final int stateId;
    /**
     * The state that every branch reads or writes; the branches write values of different types,
     * so one instance should only use codes whose values fit this state.
     */
    public final MutableState state;
}
