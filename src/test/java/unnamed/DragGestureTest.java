package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A drag on a scrollable element ({@link PainterNodeElement}) and on a draggable
 * ({@link ModifierHelpers#applyModifier}) moves its state by the pointer's move past the touch
 * slop; the draggable's stop callback hears the end of the drag. A mouse wheel's turns over the
 * scrollable ({@link FlingBehavior}) scroll it by the platform's scroll factor a click, animated
 * over a few frames.
 */
@RunWith(RobolectricTestRunner.class)
public class DragGestureTest {

    @Test
    public void scrollableElementScrollsItsState() {
        ScrollState state = new ScrollState(0);
        drag(new PainterNodeElement(null, null, null, null, Orientation.Vertical, state, true, false));
        assertTrue(state.getValue() > 150 && state.getValue() <= 250);
    }

    @Test
    public void draggableMovesItsStateAndReportsTheStop() {
        ScrollState state = new ScrollState(0);
        int[] stops = {0};
        Action3 onStopped = (scope, velocity, completion) -> {
            stops[0]++;
            return Unit.INSTANCE;
        };
        drag(ModifierHelpers.applyModifier(EmptyModifier.INSTANCE, state, Orientation.Vertical, true, null, false,
                onStopped, false, 8 | 128));
        assertTrue(state.getValue() > 150 && state.getValue() <= 250);
        assertEquals(1, stops[0]);
    }

    @Test
    public void wheelTurnsScrollTheScrollableUnderThePointer() {
        ScrollState state = new ScrollState(0);
        ComposeHostView host = compose(new PainterNodeElement(null, null, null, null, Orientation.Vertical, state, true,
                true));
        // Two clicks of the wheel towards the user, as the platform reports a mouse wheel's turn.
        long now = SystemClock.uptimeMillis();
        for (int click = 0; click < 2; click++) {
            MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
            properties.toolType = MotionEvent.TOOL_TYPE_MOUSE;
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = 150f;
            coords.y = 200f;
            coords.setAxisValue(MotionEvent.AXIS_VSCROLL, -1f);
            MotionEvent wheel = MotionEvent.obtain(now, now + click * 20, MotionEvent.ACTION_SCROLL, 1,
                    new MotionEvent.PointerProperties[] {properties}, new MotionEvent.PointerCoords[] {coords}, 0, 0,
                    1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
            assertTrue(host.dispatchGenericMotionEvent(wheel));
        }
        float perClick = ViewConfiguration.get(host.getContext()).getScaledVerticalScrollFactor();
        // The first step goes at once and the rest is animated over the next frames (the looper
        // runs task by task: idling would run every frame, each moving the clock on).
        long end = SystemClock.uptimeMillis() + 40;
        for (int task = 0; task < 1000 && SystemClock.uptimeMillis() < end; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(state.getValue() > 0 && state.getValue() < 2 * perClick - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2 * perClick, state.getValue(), 1f);
    }

    /**
     * Composes a full-size box with the modifier and drags 250 px down on it, then lets the main
     * looper announce the state writes.
     */
    private static void drag(Modifier modifier) {
        ComposeHostView host = compose(modifier);
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150f, 50f, 0));
        for (int step = 1; step <= 10; step++) {
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, 150f,
                    50f + step * 25f, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 150f, 300f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 300 x 400 host showing a full-size box with the modifier. */
    static ComposeHostView compose(Modifier modifier) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Function2 content = (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startNode();
            composer.createNode(LayoutNode.CONSTRUCTOR);
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer,
                    ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0));
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer,
                    SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE).then(modifier));
            composer.endNode();
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(13, true, content));
        host.layoutTree(300, 400);
        return host;
    }
}
