package unnamed;

/** The receiver of a column's content under the name the voice settings editor casts it to. */
public interface ScopeHolder extends ColumnScope {
    /** The receiver handed to content placed in a column. */
    ScopeHolder COLUMN = new ScopeHolder() {
    };
}
