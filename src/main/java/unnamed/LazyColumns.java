package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lazy lists and grids as a vertically scrolling layout of all their items: the content block
 * declares the items in a {@link LazyScope}, and each item is composed in a movable group under its
 * key (its position when it has none), so items keep their state when the list changes around them.
 * Each item is one node of the layout ({@link LazyLayoutPolicy}), which places the items from the
 * list state's position and tells the state what it showed.
 */
public final class LazyColumns {
    private static final int LIST_KEY = 1403867510;
    private static final int ITEM_KEY = 1403867511;
    private static final int GRID_KEY = 1403867512;

    private LazyColumns() {
    }

    /**
     * The list: the modifier (bit 0 of defaults leaves it out), its state (a {@link ListSource},
     * or one remembered here when null), the content padding inside the scrolling area (a
     * {@link PaddingValues}, or none), the arrangement of the items (top when null) and their
     * alignment (start when null). Reversed layout (no caller asks for it), the fling behaviour
     * and the overscroll effect are not used by this list.
     */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding,
            VerticalArrangement arrangement, HorizontalAlignment alignment, Object flingBehavior,
            boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceableGroup(LIST_KEY);
        LazyLayoutState listState = state != null ? (LazyLayoutState) state
                : (LazyLayoutState) ComposerHelpers.remember(composer, () -> new ListSource(0, 0));
        layout(modifier != null && (defaults & 1) == 0 ? modifier : EmptyModifier.INSTANCE, listState, null,
                contentPadding, arrangement, null, alignment != null ? alignment : HorizontalAlignment.START,
                content, composer);
        composer.endReplaceableGroup();
    }

    /**
     * A grid with the cells' columns: the modifier, its state (a {@link GridState}, or one
     * remembered here when null), the content padding (a {@link PaddingValues}, or none), the
     * arrangements of its lines and of the items in a line (no spacing when null). Reversed
     * layout, the fling behaviour and the overscroll effect are not used by this grid.
     */
    public static void lazyGrid(GridCells columns, Modifier modifier, GridState state, Object contentPadding,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(GRID_KEY);
        GridState gridState = state != null ? state
                : (GridState) ComposerHelpers.remember(composer, () -> new GridState(0, 0));
        layout(modifier != null ? modifier : EmptyModifier.INSTANCE, gridState, columns, contentPadding,
                verticalArrangement, horizontalArrangement != null ? horizontalArrangement : HorizontalArrangement.START,
                null, content, composer);
        composer.endReplaceableGroup();
    }

    /** Declares the items, then composes them, each as one node, in the layout for the state. */
    private static void layout(Modifier modifier, LazyLayoutState state, GridCells cells, Object contentPadding,
            VerticalArrangement arrangement, HorizontalArrangement horizontal, HorizontalAlignment alignment,
            Function1 content, Composer composer) {
        LazyScope scope = new LazyScope();
        content.invoke(scope);
        ComposerHelpers.startLayout(composer, new LazyLayoutPolicy(state, scope, cells,
                arrangement != null ? arrangement : VerticalArrangement.TOP, horizontal, alignment,
                contentPadding instanceof PaddingValues ? (PaddingValues) contentPadding : null),
                modifier.then(new LazyScrollElement(state, true)));
        int position = 0;
        for (LazyScope.Entry entry : scope.entries) {
            for (int index = 0; index < entry.count; index++) {
                composer.startMovableGroup(ITEM_KEY, scope.getKey(position));
                ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                        HorizontalAlignment.START, composer, 0), EmptyModifier.INSTANCE);
                if (entry.indexed) {
                    entry.content.invoke(RowScopeInstance.INSTANCE, index, composer, 0);
                } else {
                    entry.content.invoke(RowScopeInstance.INSTANCE, composer, 0);
                }
                composer.endNode();
                composer.endMovableGroup();
                position++;
            }
        }
        composer.endNode();
    }
}
