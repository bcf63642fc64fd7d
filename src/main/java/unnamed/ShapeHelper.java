package unnamed;

/** A box child's own alignment under the name the caption layers use. */
public final class ShapeHelper {
    public static final ShapeHelper INSTANCE = new ShapeHelper();

    private ShapeHelper() {
    }

    /** The content placed at alignment in its parent box (see {@link BoxPolicy#placeChild}). */
    public Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new BoxAlignModifier(alignment));
    }
}
