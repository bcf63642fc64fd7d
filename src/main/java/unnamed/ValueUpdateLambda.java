package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/** A field's change callback (kind 28): stores each new text in the state the field shows. */
public final class ValueUpdateLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueUpdateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
