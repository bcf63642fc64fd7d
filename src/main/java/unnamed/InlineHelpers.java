package unnamed;

import kotlin.jvm.functions.Function2;

/** Node steps under the name some item renderers use; see {@link ComposerHelpers}. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** See {@link ComposerHelpers#setKeyHash}. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }
}
