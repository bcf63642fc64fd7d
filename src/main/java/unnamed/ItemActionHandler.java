package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Hands an item's action (remake or edit, a Studio draft) to the screen's onAction after closing
 * the detail view, so that the Studio it opens is not covered by the item. Kind 0 is the only one.
 */
public final class ItemActionHandler implements Callback3 {
    private final Callback3 onAction;
    private final MutableState selected;
    private final int kind;

    public ItemActionHandler(Callback3 onAction, MutableState selected, int kind) {
        this.onAction = onAction;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        selected.setValue(null);
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
