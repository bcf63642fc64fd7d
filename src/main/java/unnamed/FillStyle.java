package unnamed;

/**
 * The draw style that fills a shape, as against a {@link DrawSettings} stroke; draw calls that
 * take either treat it as "no stroke".
 */
public final class FillStyle implements DrawStyle2 {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
