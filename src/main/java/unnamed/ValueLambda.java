/*
 * Runs one fixed action on a shared Compose MutableState, chosen by the integer code given at
 * construction, so one class can serve as many no-argument callbacks. Most codes write null, true,
 * false or an EditorTab value and return Unit; code 25 only reads the state.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValueLambda implements ActionCallback3 {

    public ValueLambda(int stateId, MutableState state) {
        this.stateId = stateId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Codes 7 and 11 both select EditorTab.Style, and codes above 28 fall to the default
        // branch, which writes null.
        switch (stateId) {
        case 0: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 1: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 2: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 3: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 4: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 5: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 6: {
            // Codes 6 to 11 switch the editor tab, so the state given with them must be the one
            // that holds the selected EditorTab.
            state.setValue(EditorTab.Export);
            return Unit.INSTANCE;
        }
        case 7: {
            state.setValue(EditorTab.Style);
            return Unit.INSTANCE;
        }
        case 8: {
            state.setValue(EditorTab.Frame);
            return Unit.INSTANCE;
        }
        case 9: {
            state.setValue(EditorTab.Denoise);
            return Unit.INSTANCE;
        }
        case 10: {
            state.setValue(EditorTab.Post);
            return Unit.INSTANCE;
        }
        case 11: {
            state.setValue(EditorTab.Style);
            return Unit.INSTANCE;
        }
        case 12: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 13: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 14: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 15: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 16: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 17: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 18: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 19: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 20: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 21: {
            state.setValue(true);
            return Unit.INSTANCE;
        }
        case 22: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 23: {
            state.setValue(false);
            return Unit.INSTANCE;
        }
        case 24: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 25: {
            // Returns the current value cast to Source without writing anything; a value of
            // another type fails with ClassCastException, while null is returned as it is.
            return (Source) state.getValue();
        }
        case 26: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 27: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        case 28: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        default: {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Picks the branch in invoke and stays fixed for the life of the object.
     */
    public final int stateId;
    /**
     * One state per instance, so the constant each code writes must fit the type that this state
     * holds.
     */
    public final MutableState state;
}
