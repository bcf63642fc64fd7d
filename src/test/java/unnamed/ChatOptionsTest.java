/*
 * Composes single pieces of ComposeContentLambda2 in a bare Activity's ComposeHostView and reads
 * the resulting layout tree. Each piece is built from a number and the state it reads. shown
 * collects text and icon descriptions from the tree, and settle lets state changes reach it. One
 * test switches the effort state to an unknown key. The other taps the lone button's centre twice,
 * checks the visibility state flips each way, then sets the state directly and checks the icon's
 * description.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat options' pieces of the grab-bag ComposeContentLambda2 composed in a host view: the
 * thinking-effort line names the chosen level (and the default text for a key it does not know),
 * and the password field's eye button shows, then hides, the password.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatOptionsTest {
    private static ComposeHostView host(ComposeContentLambda2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent(22, true, content));
        // Laying out at a fixed size gives each node a position, which the tap test needs to aim
        // its touches.
        host.layoutTree(300, 400);
        return host;
    }

    private static void settle(ComposeHostView host) {
        // The main looper is paused, so advancing it 50 ms lets recomposition run. The layout is
        // then redone so the tree reflects the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        host.layoutTree(300, 400);
    }

    /** The texts and icon descriptions on the screen, in tree order. */
    private static List<String> shown(LayoutNode node, List<String> out) {
        // Folds the node's modifier chain in order. A node may contribute both a text and an icon
        // description.
        node.modifier.foldIn(out, (list, element) -> {
            if (element instanceof TextElement) {
                list.add(((TextElement) element).text);
            } else if (element instanceof IconComponents.VectorElement) {
                list.add(((IconComponents.VectorElement) element).description);
            }
            return list;
        });
        // Children are visited after the node's own elements, which gives depth-first tree order.
        for (LayoutNode child : node.getChildren()) {
            shown(child, out);
        }
        return out;
    }

    @Test
    public void effortLineNamesTheLevelAndFallsBackForAnUnknownKey() {
        MutableState<String> effort = SnapshotStateKt.mutableStateOf("high", SnapshotStateKt.structuralEqualityPolicy());
        ComposeHostView host = host(new ComposeContentLambda2(6, effort));
        assertTrue(shown(host.root, new ArrayList<>()).contains("قدرت فکر: زیاد"));
        effort.setValue("extreme");
        // Without settling, the tree would still show the earlier level's text.
        settle(host);
        assertTrue(shown(host.root, new ArrayList<>()).contains("قدرت فکر: خاموش"));
    }

    @Test
    public void eyeButtonShowsThePasswordThenHidesIt() {
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ComposeHostView host = host(new ComposeContentLambda2(15, visible));
        // Exactly one entry shows, the hidden-state icon, so the root's first child below is taken
        // as the button.
        assertEquals(List.of("نمایشِ رمز"), shown(host.root, new ArrayList<>()));
        for (boolean expected : new boolean[] {true, false}) {
            // Looked up again each round, after settle has laid the tree out anew.
            LayoutNode button = host.root.getChildren().get(0);
            int[] at = button.positionInRoot();
            // The touch goes to the button's centre in root coordinates: its position in the root
            // plus half its size.
            float x = at[0] + button.getWidth() / 2f;
            float y = at[1] + button.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // A DOWN and an UP at the same point, 50 ms apart, make one click, which toggles the
            // state.
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            settle(host);
            assertEquals(expected, visible.getValue());
        }
        // The loop ended with false, so the state is set directly to check that the icon
        // description follows it.
        visible.setValue(true);
        settle(host);
        assertEquals(List.of("پنهان کردنِ رمز"), shown(host.root, new ArrayList<>()));
    }
}
