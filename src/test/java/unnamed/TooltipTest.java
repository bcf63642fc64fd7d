/*
 * Composes TooltipWithTransition in a host, with a 100-unit anchor box and a tooltip body that
 * only counts its compositions in shown. It then drives the tooltip with hand-built finger
 * MotionEvents at (40, 40). A 100 ms tap must leave the count at zero. Holding for 800 ms must
 * make the TooltipState visible and compose the tooltip. Releasing and waiting 2000 ms must hide
 * it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A long press on a tooltip's anchor ({@link TooltipComposables#TooltipWithTransition}) shows the
 * tooltip while the press lasts; a short tap does not.
 */
@RunWith(RobolectricTestRunner.class)
public class TooltipTest {

    @Test
    public void longPressShowsTheTooltipUntilRelease() {
        // The test keeps the inner TooltipState and reads isVisible from it directly.
        TooltipVisibilityState state = new TooltipVisibilityState(new TooltipState());
        int[] shown = {0};
        ComposableContent tooltip = new ComposableContent(21, true, (Function2) (c, changed) -> {
            shown[0]++;
            return Unit.INSTANCE;
        });
        ComposableContent anchor = new ComposableContent(22, true, (Function2) (c, changed) -> {
            // The anchor is a box of size 100 placed at the top start, so the touch point (40, 40)
            // falls inside it.
            ComposerHelpers.startLayout((Composer) c, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                    SizeModifiers.size((Modifier) EmptyModifier.INSTANCE, 100f));
            ((Composer) c).endNode();
            return Unit.INSTANCE;
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableContent(23, true, (Function2) (c, changed) -> {
            TooltipComposables.TooltipWithTransition(new PositionProvider() { }, tooltip, state, EmptyModifier.INSTANCE,
                    false, anchor, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        host.layoutTree(300, 400);

        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(touch(now, now, MotionEvent.ACTION_DOWN));
        // A release 100 ms after the down makes a short tap, which must not show the tooltip.
        host.dispatchTouchEvent(touch(now, now + 100, MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, shown[0]);

        now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(touch(now, now, MotionEvent.ACTION_DOWN));
        // The press is held while 800 ms of looper time pass, and the tree is then laid out so the
        // shown tooltip composes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        host.layoutTree(300, 400);
        assertEquals(true, state.state.isVisible());
        assertEquals(true, shown[0] > 0);

        // The up keeps the first press's down time so it ends the same gesture. The 2000 ms that
        // follow give the hiding time to finish.
        host.dispatchTouchEvent(touch(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(false, state.state.isVisible());
    }

    /** A finger's touch at (40, 40) on the anchor. */
    private static MotionEvent touch(long downTime, long eventTime, int action) {
        // Built from pointer properties instead of the simple obtain, so the tool type can be set
        // to finger and the pressure to 1.
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = 40f;
        coords.y = 40f;
        coords.pressure = 1f;
        return MotionEvent.obtain(downTime, eventTime, action, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
