package unnamed.purchase;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.ActionCallback3;
import unnamed.PurchaseItem;

/**
 * A tap on a store package (PurchaseScreenContent variant 2): the package becomes the chosen one,
 * and the status and error of an earlier buy go. Kind 0 is a paid package, kind 1 the free test
 * buy; both are chosen alike and the pay button takes it.
 * {@code unnamed.ItemActionHandler} is the gallery item's action of that name.
 */
public final class ItemActionHandler implements ActionCallback3 {
    private final PurchaseItem item;
    private final MutableState selected;
    private final MutableState status;
    private final MutableState error;
    private final int kind;

    public ItemActionHandler(PurchaseItem item, MutableState selected, MutableState status, MutableState error, int kind) {
        this.item = item;
        this.selected = selected;
        this.status = status;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selected.setValue(item.productId);
        status.setValue(null);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
