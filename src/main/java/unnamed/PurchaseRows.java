package unnamed;

/** The store's package row, the top-up screen's option card ({@link RememberUtils2#OptionCard}). */
public final class PurchaseRows {
    private PurchaseRows() {
    }

    public static void item(String title, String overline, String amount, String note, boolean featured,
            boolean selected, ActionCallback3 onClick, String badge, Composer composer, int changed, int defaults) {
        RememberUtils2.OptionCard(title, overline, amount, note, featured, selected, onClick, badge, (vh1) composer,
                changed, defaults);
    }
}
