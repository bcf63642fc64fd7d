package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics modifier under the name the chat options' boxes use; see {@link Semantics#semantics}. */
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
