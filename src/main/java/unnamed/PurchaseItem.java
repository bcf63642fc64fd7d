package unnamed;

/**
 * A credit package as the store screen lists it (PurchaseScreenContent variant 2): price is the
 * credit it gives and duration what it costs, both in toman; days is how long the credit lasts (0
 * for no limit), subtitle the package's estimate line and iconRes its badge. A package whose
 * credit is 0 is the free test buy that only an admin is offered.
 */
public final class PurchaseItem {
    public final String productId;
    public final long price;
    public final long duration;
    public final int days;
    public final String subtitle;
    public final String iconRes;

    public PurchaseItem(String productId, long price, long duration, int days, String subtitle, String iconRes) {
        this.productId = productId;
        this.price = price;
        this.duration = duration;
        this.days = days;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }

    /** The store's product (GET store/products) as a package row. */
    public static PurchaseItem of(CreditProduct product) {
        return new PurchaseItem(product.sku, product.creditToman, product.priceToman, product.expiryDays,
                product.estimateText, null);
    }
}
