package unnamed;

/**
 * The scope of a box's content: a child may take its own alignment in the box. Screens also name
 * the scope of row content this way and weight its children, so it is a {@link ModuleContext} too.
 */
public interface BoxScope extends ModuleContext {
    /** Places this child at the alignment instead of the box's own. */
    default Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new BoxAlignModifier(alignment));
    }

    /** {@link #align(Modifier, BoxAlignment)} for a place held as a {@link BoxAlign} (the genjutsu cards'). */
    default Modifier align(Modifier modifier, BoxAlign alignment) {
        return align(modifier, alignment.alignment);
    }

    /** A weight that the child fills, as screens call it on a scope. */
    static Modifier weight(BoxScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
