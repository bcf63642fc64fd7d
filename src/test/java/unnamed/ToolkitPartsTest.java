/*
 * Runs four independent checks of small toolkit pieces. The three composed ones each get a fresh
 * ComposeHostView from host, which sets the content and lays the tree out at 300 by 400. State
 * lives outside the composition, in MutableState or one-slot arrays, so each test can read what
 * the composed code wrote after taps, layout or recreation. The clipboard check composes nothing
 * and reads the platform ClipboardManager directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The toolkit's smaller parts composed in a host view: a switch turns on and off again, a
 * size-changed callback hears the laid-out size, a saveable value survives the activity's
 * recreation, and a copy puts the text on the platform clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolkitPartsTest {
    private static ComposeHostView host(Activity activity, Function2 content) {
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent(21, true, content));
        // Laying out here makes the nodes readable by the caller as soon as host returns.
        host.layoutTree(300, 400);
        return host;
    }

    /**
     * After the touch pair, the looper is idled for 50 ms and the tree laid out again. The
     * callback's state change is therefore recomposed and laid out before the caller asserts.
     */
    private static void tap(ComposeHostView host, LayoutNode node) {
        int[] at = node.positionInRoot();
        float x = at[0] + node.getWidth() / 2f;
        float y = at[1] + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        host.layoutTree(300, 400);
    }

    @Test
    public void switchFlipsItsStateOnEachTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState<Boolean> on = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ComposeHostView host = host(activity, (c, changed) -> {
            // Each composition passes on's current value to the switch, and the switch writes back
            // through the callback, so its state lives only in on.
            ToggleSwitch.render(on.getValue(), value -> {
                on.setValue((Boolean) value);
                return Unit.INSTANCE;
            }, null, false, ToggleColors.colors(0L, 0L, 0L, (Composer) c, 7), (Composer) c, 0, 28);
            return Unit.INSTANCE;
        });
        LayoutNode track = host.root.getChildren().get(0);
        tap(host, track);
        assertEquals(true, on.getValue());
        tap(host, host.root.getChildren().get(0));
        assertEquals(false, on.getValue());
    }

    @Test
    public void sizeChangedCallbackHearsTheLaidOutSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda record the size it is handed.
        Object[] heard = {null};
        ComposeHostView host = host(activity, (c, changed) -> {
            Modifier box = ModifierLayouts.onSizeChanged(SizeModifiers.size(EmptyModifier.INSTANCE, 120f, 80f), size -> {
                heard[0] = size;
                return Unit.INSTANCE;
            });
            ComposerHelpers.startLayout((Composer) c, BoxPolicy.TOP_START, box);
            ((Composer) c).endNode();
            return Unit.INSTANCE;
        });
        LayoutNode node = host.root.getChildren().get(0);
        // The callback's value must equal the node's packed size. The width must exceed a non-zero
        // height, which matches the requested 120 by 80.
        assertEquals(node.packedSize(), heard[0]);
        assertEquals(true, node.getWidth() > node.getHeight() && node.getHeight() > 0);
    }

    @Test
    public void saveableValueSurvivesRecreation() {
        // recreate builds a new activity instance, so the same content is composed again into a
        // new host after it.
        ActivityController<StateFlowValue> controller = Robolectric.buildActivity(StateFlowValue.class).setup();
        MutableState[] state = {null};
        Function2 content = (c, changed) -> {
            // Each composition overwrites state[0], so after recreation it holds whatever
            // rememberSaveable returned in the new activity.
            state[0] = (MutableState) RepoLoader.rememberSaveable(new Object[0],
                    () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()), (Composer) c, 0);
            return Unit.INSTANCE;
        };
        host(controller.get(), content);
        state[0].setValue("typed");
        // The main looper is idled so the value change is processed before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        host(controller.get(), content);
        assertEquals("typed", state[0].getValue());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListHelper.copyToClipboard(activity, "the answer");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("the answer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
