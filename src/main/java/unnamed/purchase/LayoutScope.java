package unnamed.purchase;

/**
 * The receiver of the purchase screens' column content (PurchaseScreenContent variants 0, 2 and 3):
 * a column's content scope. {@code unnamed.LayoutScope} is the pointer-input scope of that name.
 */
public interface LayoutScope extends unnamed.pe0 {
}
