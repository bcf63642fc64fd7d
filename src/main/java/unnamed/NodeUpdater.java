package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A layout-node setter under the name some screens give it ({@link NodeSetter} is one), with the
 * node update steps of {@link ComposerHelpers} that those screens call through it.
 */
public interface NodeUpdater extends Function2<Object, Object, kotlin.Unit> {
    static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    static void updateKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    static void syncKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    static void sync(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    static void finishKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }
}
