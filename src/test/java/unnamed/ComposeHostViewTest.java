/*
 * Tests ComposeHostView on content built directly against the Composer. Each content lambda
 * follows a fixed order: startNode, createNode, set the column measure policy and the modifier,
 * emit the child texts, then endNode. The host is then laid out at 300 by 400 and checked through
 * its LayoutNode tree. The first test also draws into a bitmap and taps the second text; the
 * second test drags a scrollable column.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host view with composed content: a column of two texts is laid out one under the other
 * within the host, drawing paints the second text's background where it was placed, and a tap on
 * that text calls its click handler.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeHostViewTest {
    /**
     * Packed from ARGB 0xFFFF0000, so the pixel drawn from it equals Color.RED.
     */
    private static final long RED = ColorValue.pack(0xFFFF0000);

    @Test
    public void columnOfTextsIsMeasuredDrawnAndClicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // A one-element array, so the click lambda can change the count.
        int[] clicks = {0};
        Function2 content = (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startNode();
            composer.createNode(LayoutNode.CONSTRUCTOR);
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer,
                    ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0));
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer,
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
            TextComposable.text("First line", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142);
            // The background is applied before the 8-unit padding, so the red also fills the
            // padding ring around the text; a point 2 px inside the node's corner is red for that
            // reason.
            Modifier clickableRed = ModifierKt.clickable(
                    PaddingKt.padding(ModifierKt.background(EmptyModifier.INSTANCE, RED), 8f),
                    true, "second", null, () -> {
                        clicks[0]++;
                        return Unit.INSTANCE;
                    }, 0);
            TextComposable.text("Second line", clickableRed, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
            composer.endNode();
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(11, true, content));
        host.layoutTree(300, 400);

        LayoutNode column = host.root.getChildren().get(0);
        LayoutNode first = column.getChildren().get(0);
        LayoutNode second = column.getChildren().get(1);
        // fillMaxWidth makes the column exactly the host's 300 px. The second text's y equals the
        // first's height because the column places its children top-down with no gap.
        assertEquals(300, column.getWidth());
        assertTrue(first.getHeight() > 0 && first.getWidth() > 0 && first.getWidth() <= 300);
        assertEquals(first.getHeight(), second.getY());
        assertTrue(second.getY() + second.getHeight() <= 400);

        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        int[] at = second.positionInRoot();
        assertEquals(Color.RED, bitmap.getPixel(at[0] + 2, at[1] + 2));
        // 2 px above the second text lies in the first text's area, which has no background.
        assertTrue(bitmap.getPixel(at[0] + 2, at[1] - 2) != Color.RED);
        // The area is checked by colour because text pixels cannot be compared exactly.
        assertTrue(hasDarkPixel(bitmap, 0, first.getY(), first.getWidth(), first.getHeight()));

        float x = at[0] + second.getWidth() / 2f;
        float y = at[1] + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One down and up pair inside the second text gives exactly one click.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void dragScrollsAScrollableColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        ScrollState[] state = new ScrollState[1];
        Function2 content = (c, changed) -> {
            Composer composer = (Composer) c;
            // The ScrollState is remembered in the composition and also stored here so the test
            // can read its value.
            state[0] = ScrollModifiers.rememberScrollState(composer);
            composer.startNode();
            composer.createNode(LayoutNode.CONSTRUCTOR);
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer,
                    ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0));
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, ScrollModifiers.verticalScroll(
                    SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), state[0], true));
            // Ten rows of 100 make 1000 px of content in a 400 px viewport, so the column can
            // scroll by up to 600.
            for (int i = 0; i < 10; i++) {
                TextComposable.text("Row " + i, SizeModifiers.height(EmptyModifier.INSTANCE, 100f), 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }
            composer.endNode();
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(12, true, content));
        host.layoutTree(300, 400);
        LayoutNode firstRow = host.root.getChildren().get(0).getChildren().get(0);
        int before = firstRow.positionInRoot()[1];

        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150f, 300f, 0));
        // Ten moves of 25 px upward take the finger from y 300 to 50, a drag of 250 px.
        for (int step = 1; step <= 10; step++) {
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, 150f,
                    300f - step * 25f, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 150f, 50f, 0));
        host.layoutTree(300, 400);

        // The check accepts any value above 150 and up to 250, so part of the 250 px drag may not
        // turn into scroll.
        assertTrue(state[0].getValue() > 150 && state[0].getValue() <= 250);
        // After a fresh layout the first row sits exactly the scroll value higher than before.
        assertEquals(before - state[0].getValue(), firstRow.positionInRoot()[1]);
    }

    /** Whether some pixel of the area is dark: text was drawn there. */
    private static boolean hasDarkPixel(Bitmap bitmap, int left, int top, int width, int height) {
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 128 && Color.red(p) < 100 && Color.green(p) < 100) {
                    return true;
                }
            }
        }
        return false;
    }
}
