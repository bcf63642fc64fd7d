/*
 * No-argument action that writes to one Compose MutableState, the change chosen by kind. It can
 * clear the state to null, set true or false, flip a Boolean, or toggle a string between a fixed
 * tag and null. Kinds 14 and 15, like any unlisted value, take the default and clear the state.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public ToggleAction(int kind, MutableState mutableState2) {
        this.kind = kind;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        // str starts as null, so cases 3 and 4 write null when the state already holds their tag.
        String str = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Example: "music" becomes null, while null or any other string becomes "music";
                // case 4 does the same with "story".
                String str2 = (String) state.getValue();
                if (!ErrorMapper.objectsEqual(str2, "music")) {
                    str = "music";
                }
                state.setValue(str);
                return unit;
            case 4:
                String str3 = (String) state.getValue();
                if (!ErrorMapper.objectsEqual(str3, "story")) {
                    str = "story";
                }
                state.setValue(str);
                return unit;
            case 5:
                // Flipping needs a non-null Boolean in the state; cases 10 and 11 rely on the
                // same.
                state.setValue(true ^ ((Boolean) state.getValue()).booleanValue());
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(true ^ ((Boolean) state.getValue()).booleanValue());
                return unit;
            case 11:
                state.setValue(true ^ ((Boolean) state.getValue()).booleanValue());
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                // A drop-down's close: the open flag goes false.
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(null);
                return unit;
        }
    }
}
