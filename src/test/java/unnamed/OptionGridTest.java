package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Lists of choices: an option group's grid hands back the selections with the tapped choice set
 * and closes the group's editor; a loaded list shows its choices two to a row under its heading,
 * and a tap hands the choice's key to the action.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionGridTest {
    private static ComposeHostView host(Function1 items) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent(new ComposableContent(11, true, (kotlin.jvm.functions.Function2) (c, changed) -> {
            LazyColumns.lazyColumn(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), new ListSource(0, 0), null, null, null,
                    null, false, null, items, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }));
        host.layoutTree(300, 800);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static void tap(ComposeHostView host, LayoutNode node) {
        int[] at = node.positionInRoot();
        float x = at[0] + node.getWidth() / 2f;
        float y = at[1] + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickingAnOptionSetsItsGroupAndClosesTheEditor() {
        List options = Arrays.asList(new ChoiceItem("720", "720p"), new ChoiceItem("1080", "1080p"));
        ChoiceItem group = new ChoiceItem("resolution", "Resolution");
        Map selections = new LinkedHashMap();
        selections.put("resolution", "720");
        selections.put("fps", "30");
        StateValue editor = new StateValue(group);
        Object[] picked = {null};
        Callback callback = new Callback() {
            @Override
            public Object invoke(Object value) {
                picked[0] = value;
                return Unit.INSTANCE;
            }
        };
        ComposeHostView host = host(scope -> {
            ((LazyScope) scope).items(options.size(), new Listener(19, new GenericFunction(15), options), new ItemLambda(7, options),
                    new ComposableContent(-1117249557, true, new OptionRenderer(options, selections, group, callback, editor, 1)));
            return Unit.INSTANCE;
        });

        tap(host, host.root.getChildren().get(0).getChildren().get(1));

        Map expected = new LinkedHashMap();
        expected.put("resolution", "1080");
        expected.put("fps", "30");
        assertEquals(expected, picked[0]);
        assertEquals("720", selections.get("resolution"));
        assertNull(editor.getValue());
    }

    @Test
    public void loadedChoicesShowTwoToARowAndHandTheKeyToTheAction() {
        CalendarChoice choice = new CalendarChoice(Arrays.asList(new ChoiceItem("a", "A"), new ChoiceItem("b", "B"),
                new ChoiceItem("c", "C")));
        List<Object> keys = new ArrayList<>();
        Action action = value -> {
            keys.add(value);
            return Unit.INSTANCE;
        };
        ComposeHostView host = host(scope -> {
            LazyScope lazyScope = (LazyScope) scope;
            LazyScope.addItemDefault(lazyScope, null, SectionContent.header, 3);
            int rows = ListUtils.chunked(choice.items, 2).size();
            LazyScope.addItemsDefault(lazyScope, rows, null,
                    new ComposableContent(-888934982, true, new ChunkRenderer(choice, action, new StateValue("b"), 1)), 6);
            return Unit.INSTANCE;
        });

        LayoutNode list = host.root.getChildren().get(0);
        assertEquals(3, list.getChildren().size());
        // Each item stands in its own node in the list; the row is that node's child.
        LayoutNode firstRow = list.getChildren().get(1).getChildren().get(0);
        LayoutNode lastRow = list.getChildren().get(2).getChildren().get(0);
        assertEquals(firstRow.getChildren().get(0).getWidth(), lastRow.getChildren().get(0).getWidth());
        tap(host, lastRow.getChildren().get(0));
        assertEquals(Arrays.asList("c"), keys);
    }
}
