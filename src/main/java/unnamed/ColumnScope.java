package unnamed;

/** The receiver of a column's content under the name the template previews give it. */
public interface ColumnScope {
}
