package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * An edit of the product at index in the brand draft (ScreenContentLambda mode 1): kind 0 its name,
 * 1 its features (blank is null), 2 its type from the choice's key ("1" product, "0" service).
 */
public final class ItemFieldCallback implements Callback3 {
    public final MutableState draft;
    public final int index;
    public final BrandProduct product;
    public final int kind;

    public ItemFieldCallback(MutableState draft, int index, BrandProduct product, int kind) {
        this.draft = draft;
        this.index = index;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        BrandProduct next;
        if (kind == 0) {
            next = BrandProduct.copy$default(product, text, 0, null, 12);
        } else if (kind == 1) {
            next = BrandProduct.copy$default(product, null, 0, StringChecksKt.isBlank(text) ? null : text, 6);
        } else {
            next = BrandProduct.copy$default(product, null, Integer.parseInt(text), null, 10);
        }
        BrandInfo d = (BrandInfo) draft.getValue();
        List products = new ArrayList(d.products);
        products.set(index, next);
        draft.setValue(BrandInfo.copy(d, null, null, null, null, null, null, null, null, null, products, 1023));
        return Unit.INSTANCE;
    }
}
