package unnamed;

/** A text alignment under the name the top-up screen's notes make it by: 3 centres them, 6 puts them at the end. */
public final class ThemeLambda extends TextAlign {
    public ThemeLambda(int value) {
        super(value);
    }
}
