package unnamed;

/**
 * Grab-bag of static members that screens reach under this name; so far the default
 * arrangements of rows and columns (children packed at the start, no space between).
 */
public final class CloseableKt {
    /** A column's default arrangement: children packed at the top. */
    public static final VerticalArrangement TOP = VerticalArrangement.TOP;
    public static final VerticalArrangement COLUMN_ARRANGEMENT = VerticalArrangement.TOP;
    public static final VerticalArrangement columnArrangement = VerticalArrangement.TOP;
    /** A row's default arrangement: children packed at the start edge. */
    public static final HorizontalArrangement rowArrangement = HorizontalArrangement.START;
    public static final HorizontalArrangement ROW_ARRANGEMENT = HorizontalArrangement.START;

    private CloseableKt() {
    }
}
