package unnamed;

import kotlin.jvm.functions.Function2;

/** Group and node steps under the names the referral and memory screens call; see {@link ComposeHelpers}. */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    /** Sets the open node's composite key hash; see {@link ComposeHelpers#setCompositeKeyHash}. */
    public static void setCompositeKey(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        ComposeHelpers.setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }

    /** Closes three groups in turn; see {@link ComposeHelpers#endGroups}. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ComposeHelpers.endGroups(composer, first, second, third);
    }
}
