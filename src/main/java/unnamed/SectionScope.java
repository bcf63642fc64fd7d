package unnamed;

/** The receiver of a section form's content (PurchaseScreenContent variant 1): a column's content scope. */
public interface SectionScope extends pe0 {
}
