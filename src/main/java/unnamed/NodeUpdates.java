package unnamed;

import kotlin.jvm.functions.Function2;

/** The update steps of a layout node that screens emit themselves; see {@link ComposerHelpers}. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets a property of the open node when it is new or the value changed; see {@link ComposerHelpers#set}. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /** The check after the key hash is set; see {@link ComposerHelpers#checkNode}. */
    public static void applyKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** See {@link ComposerHelpers#setKeyHash}. */
    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** {@link #setKeyHash} under the name the template previews use. */
    public static void applyCompositeHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer) {
        setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** Sets the node's composite key hash, under the name the style sheet calls it by. */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** Ends three groups in turn, each a node's (true) or a plain group (false). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
