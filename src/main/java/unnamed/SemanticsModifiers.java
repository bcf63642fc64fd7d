package unnamed;

/** Semantics of a layout under the name the store's package list uses; see {@link ScrollHelper#withSemantics}. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ScrollHelper.withSemantics(modifier, mergeDescendants, properties);
    }
}
