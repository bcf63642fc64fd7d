package unnamed;

/** Where a text cursor stands: the offset in the text and whether it shows. */
public final class CursorState {
    public int offset;
    public boolean visible;
}
