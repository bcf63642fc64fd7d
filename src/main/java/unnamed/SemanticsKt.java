package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics modifier under the name the showcase cards use. */
public final class SemanticsKt {
    private SemanticsKt() {
    }

    /** {@link Semantics#semantics}. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
