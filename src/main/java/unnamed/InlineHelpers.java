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

    /** {@link #setKeyHash} under the name the video form's fields use. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** The three strings joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
