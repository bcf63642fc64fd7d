package unnamed;

import kotlin.jvm.functions.Function0;

/** rememberSaveable under the name the genjutsu template list calls it by; see {@link RepoLoader#rememberSaveable}. */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        return RepoLoader.rememberSaveable(keys, init, composer, changed);
    }
}
