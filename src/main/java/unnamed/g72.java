package unnamed;

/** Where a line's extra height goes, under its short name: {@link #b} centres the text. */
public final class g72 {
    public static final float b = 0.5f;

    private g72() {
    }
}
