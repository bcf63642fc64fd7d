package unnamed.gallery;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.Builder2;
import unnamed.Callback3;
import unnamed.ContentTags;

/**
 * The gallery header's callbacks on one state: the typed search text (kind 16) and the chosen type
 * (kind 17) take the value given; the starred-only row's semantics (kind 18) describe it as
 * selected while the state is on. unnamed.ValueLambda is another class under this name.
 */
public final class ValueLambda implements Callback3 {
    private final int kind;
    private final MutableState state;

    public ValueLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 18) {
            ((Builder2) value).set(ContentTags.SELECTED, state.getValue());
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
