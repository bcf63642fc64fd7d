package unnamed.assistant;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.Callback;

/**
 * The assistant sheet's report result: closes the panel that the flag shows and puts the answer's
 * line in the text state (the status above the question field).
 */
public final class StateSetter implements Callback {
    public final MutableState flag;
    public final MutableState text;
    public final int kind;

    public StateSetter(MutableState flag, MutableState text, int kind) {
        this.flag = flag;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        flag.setValue(Boolean.FALSE);
        text.setValue(p1);
        return Unit.INSTANCE;
    }
}
