package unnamed;

import kotlin.jvm.functions.Function2;

/** Node setters under the names the template previews use; see {@link ComposerHelpers}. */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** {@link ComposerHelpers#set}. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /** {@link ComposerHelpers#startNodeOfSet}: the node's own values are set. */
    public static void emitEnd(Composer composer) {
        ComposerHelpers.startNodeOfSet(composer);
    }

    /** {@link #emitEnd} under the name the voice settings editor uses. */
    public static void endNode(Composer composer) {
        emitEnd(composer);
    }

    /** The empty-slot marker under the name the assistant's screens compare remembered values with. */
    public static final EmptyValue EMPTY = EmptyMarker.INSTANCE;
}
