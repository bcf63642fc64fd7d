package unnamed;

/** Arrangements under the names the memory screen reads. */
public final class Arrangements {
    public static final VerticalArrangement top = VerticalArrangement.TOP;
    public static final HorizontalArrangement spaceBetween = HorizontalArrangement.SPACE_BETWEEN;

    private Arrangements() {
    }
}
