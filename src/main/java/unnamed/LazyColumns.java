package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lazy lists as a vertically scrolling column of all their items: the content block declares the
 * items in a {@link LazyScope}, and each item is composed in a movable group under its key (its
 * position when it has none), so items keep their state when the list changes around them.
 */
public final class LazyColumns {
    private static final int LIST_KEY = 1403867510;
    private static final int ITEM_KEY = 1403867511;

    private LazyColumns() {
    }

    /**
     * The list: the modifier (bit 0 of defaults leaves it out), the content padding inside the
     * scrolling area (a {@link PaddingValues}, or none), the arrangement of the items (top when
     * null) and their alignment (start when null); reverseLayout lists the items last first. The
     * list state, fling behaviour and overscroll effect are not used by this list.
     */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding,
            VerticalArrangement arrangement, HorizontalAlignment alignment, Object flingBehavior,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceableGroup(LIST_KEY);
        LazyScope scope = new LazyScope();
        content.invoke(scope);
        Modifier base = modifier != null && (defaults & 1) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier chain = ScrollModifiers.verticalScroll(base, ScrollModifiers.rememberScrollState(composer));
        if (contentPadding instanceof PaddingValues) {
            PaddingValues padding = (PaddingValues) contentPadding;
            chain = PaddingKt.padding(chain, padding.calculateLeftPadding(LayoutDirection.Ltr),
                    padding.calculateTopPadding(), padding.calculateRightPadding(LayoutDirection.Ltr),
                    padding.calculateBottomPadding());
        }
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(
                arrangement != null ? arrangement : VerticalArrangement.TOP,
                alignment != null ? alignment : HorizontalAlignment.START, composer, 0), chain);
        int total = scope.getItemCount();
        int position = 0;
        for (int e = 0; e < scope.entries.size(); e++) {
            LazyScope.Entry entry = scope.entries.get(reverseLayout ? scope.entries.size() - 1 - e : e);
            for (int n = 0; n < entry.count; n++) {
                int index = reverseLayout ? entry.count - 1 - n : n;
                Object key = scope.getKey(reverseLayout ? total - 1 - position : position);
                composer.startMovableGroup(ITEM_KEY, key);
                if (entry.indexed) {
                    entry.content.invoke(RowScopeInstance.INSTANCE, index, composer, 0);
                } else {
                    entry.content.invoke(RowScopeInstance.INSTANCE, composer, 0);
                }
                composer.endMovableGroup();
                position++;
            }
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
