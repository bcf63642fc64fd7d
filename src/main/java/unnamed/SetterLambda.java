package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Writes what it is given into a state: kind 16 a phone-code wait's flag (TaskRunner3 kind 27),
 * 19 the report's reason, 20 its note, 21 a tile image's loaded flag.
 */
public class SetterLambda implements Callback3 {
    private final int kind;
    private final MutableState state;

    public SetterLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    /** The composer's empty-slot marker under the name the template previews compare with. */
    public static final Object INSTANCE = ComposerDefaults.empty;
}
