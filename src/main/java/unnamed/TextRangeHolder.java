package unnamed;

/** The empty text range at the start (start and end 0, packed as {@link TextRanges} packs them). */
public final class TextRangeHolder {
    public static final int ZERO = 0;

    private TextRangeHolder() {
    }
}
