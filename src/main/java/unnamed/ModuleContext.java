package unnamed;

/**
 * The scope that a row's or column's content runs in (the first commit names it ModuleContext):
 * what it adds is the weight of a child, its share of the space the other children leave.
 */
public interface ModuleContext {
    /** The modifier with a weight; with fill the child must take its whole share. */
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }

    /** A weight that the child fills, as screens call it on a scope. */
    static Modifier weight(ModuleContext scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
