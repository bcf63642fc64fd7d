package unnamed;

/** Boxes without content under the names some screens use; see {@link DrawHelper#box}. */
public final class Boxes {
    private Boxes() {
    }

    /** A box with no children: its modifier decides its size and what it draws. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        DrawHelper.box(modifier, composer, changed);
    }

    /** {@link #box} under another name. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** {@link #box} under another name. */
    public static void draw(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** The box policy that places children at alignment (see {@link BoxLayout#measurePolicy}). */
    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
