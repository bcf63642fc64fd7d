package unnamed;

/** The receiver of a column's content under the name the support screens give it; a child takes a share of the height by weight. */
public interface ColumnContent extends ColumnScope {
    /** The scope the support section hands its column's content. */
    ColumnContent INSTANCE = new ColumnContent() {
    };

    /** The child takes weight's share of the height the column has left. */
    static Modifier weight(ColumnContent scope, Modifier modifier, float weight) {
        return PaddingKt.weighted(modifier, weight);
    }
}
