/*
 * Removes the product at index from the brand draft and stores a new copy in the state rather than
 * changing the old product list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** «برداشتن» on a product card of the brand draft (ScreenContentLambda mode 1): the product at index goes. */
public final class ItemClickCallback implements ActionCallback3 {
    public final MutableState draft;
    public final int index;
    public final int kind;

    public ItemClickCallback(MutableState draft, int index, int kind) {
        this.draft = draft;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BrandInfo d = (BrandInfo) draft.getValue();
        // Copying first leaves d.products untouched.
        List products = new ArrayList(d.products);
        // With an int argument this removes by position; an index outside the list throws.
        products.remove(index);
        draft.setValue(BrandInfo.copy(d, null, null, null, null, null, null, null, null, null, products, 1023));
        return Unit.INSTANCE;
    }
}
