package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics modifiers under the name the template chips use. */
public final class Interaction {
    private Interaction() {
    }

    /** {@link SemanticsKt#semantics}. */
    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsKt.semantics(modifier, mergeDescendants, properties);
    }
}
