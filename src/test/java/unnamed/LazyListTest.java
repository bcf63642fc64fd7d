/*
 * Composes lazy lists and grids into a bare ComposeHostView on a plain Activity and checks where
 * the layout nodes land. The host helper sets the content and runs layout: it lays the tree out at
 * 300×400 and idles the main looper, and every state read comes after such a pass. The list test
 * scrolls with the ListSource's suspend scrollToItem and lays out again. It then compares the
 * first index and layout info with node positions. The grid test reads node bounds, plus
 * GridItemInfo rows and columns from GridState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Lazy lists and grids in the host view: a list scrolled to an item (through the list state's
 * scroll-to-item body) shows that item first and reports it so; a grid puts its header across
 * the full width and its items in columns under it.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyListTest {
    /**
     * Builds a host on a freshly set-up Activity, sets the content and lays it out once, so
     * callers can read nodes and state straight away.
     */
    private static ComposeHostView host(Function2 content) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent(new ComposableContent(11, true, content));
        layout(host);
        return host;
    }

    /** Lays the tree out and lets the main looper send the states the layout pass published. */
    private static void layout(ComposeHostView host) {
        host.layoutTree(300, 400);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An item: a full-width box 50 dp high. */
    private static Object box(Composer composer) {
        // Opens one node with the default policy, full width and height 50; endNode closes it with
        // no children.
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY,
                SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 50f));
        composer.endNode();
        return Unit.INSTANCE;
    }

    @Test
    public void listScrolledToAnItemShowsItFirst() throws Exception {
        ListSource state = new ListSource(0, 0);
        // Forty items with null keys; each emits one box node.
        Function1 items = scope -> {
            ((LazyScope) scope).items(40, null, null,
                    new ComposableContent(7, false, (Function4) (s, i, c, changed) -> box((Composer) c)));
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((c, changed) -> {
            LazyColumns.lazyColumn(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), state, null, null, null, null,
                    false, null, items, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        // scrollToItem suspends, so runBlocking drives it. The scroll only shows in nodes and
        // layout info after the layout that follows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> state.scrollToItem(12, cont));
        layout(host);

        assertEquals(12, state.getFirstVisibleItemIndex());
        // The layout info still counts all 40 items, but its visible list now starts at index 12.
        ListLayoutInfo info = state.getLayoutInfo();
        assertEquals(40, info.totalItemsCount);
        assertEquals(12, ((ListItemInfo) info.visibleItems.get(0)).index);
        // The list is the root's first child. Its child at index 12 has the same root-space y as
        // the list's top, so that item is drawn first.
        LayoutNode list = host.root.getChildren().get(0);
        assertEquals(list.positionInRoot()[1], list.getChildren().get(12).positionInRoot()[1]);
    }

    @Test
    public void gridPutsHeaderFullWidthAndItemsInColumns() {
        GridState state = new GridState(0, 0);
        // A header, then six items. The header's span lambda returns the column count it receives,
        // so it takes every column of its row.
        Function1 items = scope -> {
            ((LazyScope) scope).item("header", (Function1) columns -> columns, null,
                    new ComposableContent(8, false, (Function3) (s, c, changed) -> box((Composer) c)));
            ((LazyScope) scope).items(6, null, null,
                    new ComposableContent(9, false, (Function4) (s, i, c, changed) -> box((Composer) c)));
            return Unit.INSTANCE;
        };
        ComposeHostView host = host((c, changed) -> {
            // Column count is derived from a 90 minimum width. The last assertion only requires an
            // item narrower than half the grid.
            LazyColumns.lazyGrid(new AdaptiveColumns(90f), SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), state,
                    null, null, null, null, false, null, items, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });

        // Children in emit order: header at 0, then the first two items at 1 and 2.
        LayoutNode grid = host.root.getChildren().get(0);
        LayoutNode header = grid.getChildren().get(0);
        LayoutNode first = grid.getChildren().get(1);
        LayoutNode second = grid.getChildren().get(2);
        assertEquals(grid.getWidth(), header.getWidth());
        // The first row of items starts exactly where the header ends.
        assertEquals(header.getY() + header.getHeight(), first.getY());
        assertEquals(first.getY(), second.getY());
        // Same row, and the second item starts where the first ends, with no gap.
        assertEquals(first.getX() + first.getWidth(), second.getX());
        // Visible item 2 is the second grid item. Row 0 is the header, so it sits in row 1, column
        // 1.
        GridItemInfo info = (GridItemInfo) state.getLayoutInfo().visibleItems.get(2);
        assertEquals(1, info.row);
        assertEquals(1, info.column);
        assertTrue(first.getWidth() < grid.getWidth() / 2);
    }
}
