package unnamed;

import kotlin.jvm.functions.Function0;

/** rememberSaveable under the name the genjutsu template list calls it by; see {@link RepoLoader#rememberSaveable}. */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        return RepoLoader.rememberSaveable(keys, init, composer, changed);
    }

    /** The lazy column a screen's list is (the genjutsu templates'); see {@link LazyColumns#lazyColumn}. */
    public static void screen(Modifier modifier, Object state, Object contentPadding, VerticalArrangement arrangement,
            HorizontalAlignment alignment, Object flingBehavior, boolean reverseLayout, Object overscroll,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        LazyColumns.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout,
                overscroll, content, composer, changed, defaults);
    }
}
