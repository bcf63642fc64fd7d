package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Empties a state (kind 8: the gallery's open item, which closes its detail view). */
public final class StateClearer implements ActionCallback3 {
    private final int kind;
    private final MutableState state;

    public StateClearer(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
