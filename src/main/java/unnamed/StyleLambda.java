package unnamed;

/** {@link TextAlign} under the name the showcase's before/after chips use (3: centred). */
public final class StyleLambda extends TextAlign {
    public StyleLambda(int value) {
        super(value);
    }
}
