package unnamed;

/**
 * The typography under its short name, with the styles that screens read by their short field
 * names ({@link ThemeState} is the one and fills them).
 */
public abstract class rh4 {
    /** The large title style. */
    public TextStyle g;
    /** The small title style. */
    public TextStyle i;
    /** The medium body style. */
    public TextStyle k;
    /** The medium title style. */
    public TextStyle h;
    /** The large body style. */
    public TextStyle j;
    /** The small body style. */
    public TextStyle l;
    /** The medium label style. */
    public TextStyle n;
    /** The small label style. */
    public TextStyle o;
}
