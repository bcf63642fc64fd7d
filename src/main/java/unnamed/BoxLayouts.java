package unnamed;

/** The box layout's pieces under the names the genjutsu screens call them by. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /** The box policy placing its children at alignment. */
    public static BoxPolicy policy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment.alignment, propagateMinConstraints);
    }

    /** An empty box filling modifier (a backdrop, such as a card's shade). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Boxes.emptyBox(modifier, composer, changed);
    }
}
