/*
 * Checks a state-bound text field in a bare activity, driving it only through the host view: touch
 * events, key events and an InputConnection. Each edit goes through the change handler into a
 * StateValue. The content lambda reads that value on every composition, so the field shows new
 * text only after the main looper runs and the tree is laid out again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A text field bound to state: a tap gives it the input focus, typed keys and the IME's commits
 * reach the caller's change handler, and the state's new value composes the field again.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {

    /** The text shown by the first text node under node, or null. */
    private static String shownText(LayoutNode node) {
        // A node's own modifier nodes are checked before its children, so its own text wins.
        // Children are then searched depth-first, in order.
        for (ModifierNode m : node.getNodes()) {
            if (m instanceof TextElement.Node) {
                return ((TextElement.Node) m).element.text;
            }
        }
        for (LayoutNode child : node.getChildren()) {
            String text = shownText(child);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static void tap(ComposeHostView host, LayoutNode node) {
        int[] at = node.positionInRoot();
        // Taps the node's centre in root coordinates. For example, a node at (0, 0) that is 300 by
        // 40 is tapped at (150, 20).
        float x = at[0] + node.getWidth() / 2f;
        float y = at[1] + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so the pair reads as a tap
        // and not a drag.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void type(ComposeHostView host, int keyCode) {
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void typedKeysAndImeCommitsEditTheBoundState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        StateValue state = ComposerHelpers.mutableStateOf("");
        // The handler is the only writer of state, so typed text reaches the field only by way of
        // this callback.
        Callback3 onValueChange = value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Function2 content = (c, changed) -> {
            Composer composer = (Composer) c;
            TextFields.textField((String) state.getValue(), onValueChange, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                    false, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    ThemePresets.mediumShape, null, composer, 0, 0, 0, 0x400038);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(12, true, content));
        host.layoutTree(300, 400);
        LayoutNode field = host.root.getChildren().get(0);
        assertEquals("", shownText(field));
        // Before the tap the host does not report itself as a text editor, so no input method
        // would attach yet.
        assertTrue(!host.onCheckIsTextEditor());

        tap(host, field);
        assertTrue(host.onCheckIsTextEditor());
        type(host, KeyEvent.KEYCODE_A);
        type(host, KeyEvent.KEYCODE_B);
        // Idling the main looper lets the state change recompose, and layoutTree then refreshes
        // the node tree read below.
        shadowOf(Looper.getMainLooper()).idle();
        host.layoutTree(300, 400);
        assertEquals("ab", state.getValue());
        assertEquals("ab", shownText(host.root.getChildren().get(0)));

        InputConnection connection = host.onCreateInputConnection(new EditorInfo());
        assertNotNull(connection);
        // Committing "c" after "ab" gives "abc". Deleting two characters before the cursor then
        // leaves "a".
        connection.commitText("c", 1);
        connection.deleteSurroundingText(2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a", state.getValue());
        // DEL removes the last remaining character, so both the state and the shown text become
        // empty.
        type(host, KeyEvent.KEYCODE_DEL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", state.getValue());
        assertEquals("", shownText(host.root.getChildren().get(0)));
    }
}
