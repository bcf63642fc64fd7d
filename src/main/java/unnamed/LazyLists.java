package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lazy column under the name the ticket thread uses; see {@link LazyColumns#lazyColumn}. Its
 * state is a {@link Counter}: the index of the first item shown, from which the list starts.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(UiModifier modifier, Counter state, Object contentPadding, VerticalArrangement arrangement,
            HorizontalAlignment alignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        Object listState = ComposerHelpers.remember(composer, () -> new ListSource(state.getIntValue(), 0));
        LazyColumns.lazyColumn((Modifier) modifier, listState, contentPadding, arrangement, alignment, flingBehavior, reverseLayout,
                overscroll, content, composer, changed, defaults);
    }
}
