package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Clears a shown flag (kind 18: the tool picker sheet's open flag, when the sheet is dismissed). */
public final class FlagSetter implements ActionCallback3 {
    private final int kind;
    private final MutableState flag;

    public FlagSetter(int kind, MutableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
