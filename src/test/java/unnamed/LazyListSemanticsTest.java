/*
 * Tests two lazy-list pieces without any app screen. The first test composes a 40-item lazy column
 * into a bare ComposeHostView and lays it out at 300×400. It then wraps the column's ListSource in
 * a SliderLayoutInfo and runs its suspend method d(12) through runBlocking. After a second layout
 * it compares b() and f(). The second test fills a LazyScope with the same items and queries a
 * LazyListItemProvider for count, keys and indexes.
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
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A lazy list seen through the first commit's semantics state (SliderLayoutInfo) and item
 * provider (LazyListItemProvider): a scroll to an item moves the reported position there, and an
 * item's identity is its key, found by index only inside the provider's window of keys.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyListSemanticsTest {
    /** 40 items keyed "k0".."k39", each a full-width box 50 dp high. */
    private static final Function1 ITEMS = scope -> {
        ((LazyScope) scope).items(40, index -> "k" + index, null, new ComposableContent(7, false,
                (Function4) (s, i, c, changed) -> {
                    // Each item opens one layout node with fill-width and height 50 and closes it
                    // at once, so the item has no children.
                    ComposerHelpers.startLayout((Composer) c, LayoutNode.DEFAULT_POLICY,
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 50f));
                    ((Composer) c).endNode();
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    };

    @Test
    public void scrollToItemMovesTheSemanticPosition() throws Exception {
        // The same ListSource goes to the column and later to SliderLayoutInfo, so both read one
        // scroll position.
        ListSource state = new ListSource(0, 0);
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent(new ComposableContent(11, true, (Function2) (c, changed) -> {
            LazyColumns.lazyColumn(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), state, null, null, null, null,
                    false, null, ITEMS, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }));
        host.layoutTree(300, 400);
        shadowOf(Looper.getMainLooper()).idle();
        SliderLayoutInfo semantics = new SliderLayoutInfo(state);

        // 400 matches the height passed to layoutTree above.
        assertEquals(400, semantics.a());
        // d suspends, so runBlocking supplies its continuation; the layout and idle that follow
        // apply the move before b() is read.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> semantics.d(12, cont));
        host.layoutTree(300, 400);
        shadowOf(Looper.getMainLooper()).idle();

        // Unit here means the call completed rather than returning some other value.
        assertEquals(Unit.INSTANCE, result);
        assertEquals(12 * 500f, semantics.b(), 0f);
        assertTrue(semantics.f() > semantics.b());
    }

    @Test
    public void itemIdentityIsItsKeyAndIsFoundInTheWindow() {
        LazyScope scope = new LazyScope();
        ITEMS.invoke(scope);
        // The list is built with 10 and 19. The asserts below show that indexOf finds the key at
        // index 15 but not the one at 30, while getItem answers for both.
        LazyListItemProvider provider = new LazyListItemProvider(new ListSource(0, 0), scope,
                new IntervalContentList(scope, 10, 19));

        // The count comes from all 40 items in the scope, not from that window.
        assertEquals(40, provider.getItemCount());
        assertEquals("k15", provider.getItem(15));
        assertEquals("k30", provider.getItem(30));
        assertEquals(15, provider.indexOf("k15"));
        assertEquals(-1, provider.indexOf("k30"));
    }
}
