/*
 * Checks when CachedDrawNode calls its painter to build a drawing. The painter counts its builds
 * and reads a color state, and pixel renders the host into a bitmap and reads the centre pixel.
 * Two renders after one build show the drawing is reused; writing the state and idling the looper
 * makes the next render build again, now in blue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A cached drawing ({@link CachedDrawNode}) shows on the host's canvas, is built once for many
 * frames, and is built again when the state it read changes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawCacheTest {

    @Test
    public void cachedDrawingFollowsTheStateItRead() {
        MutableState color = ComposeHelpers.mutableStateOf(ColorValue.pack(Color.RED));
        int[] builds = {0};
        // The color is read during the build, outside the draw lambda; the rebuild after the write
        // follows from that read.
        Callback3 painter = holder -> {
            builds[0]++;
            long fill = (Long) color.getValue();
            return new unnamed.drawcache.NativeCanvas((Callback3) scope -> {
                DrawContext draw = (DrawContext) scope;
                draw.drawRect(fill, 0f, 0f, draw.width, draw.height);
                return kotlin.Unit.INSTANCE;
            });
        };
        ModifierElement element = new ModifierElement() {
            @Override
            public ModifierNode createNode() {
                return new CachedDrawNode(new DrawHolder(), painter);
            }

            // Left empty, because the element carries nothing to pass on to an existing node.
            @Override
            public void updateNode(ModifierNode node) {
            }
        };
        ComposeHostView host = DragGestureTest.compose(element);
        ((android.app.Activity) host.getContext()).setContentView(host);
        host.layoutTree(300, 400);

        assertEquals(Color.RED, pixel(host));
        assertEquals(Color.RED, pixel(host));
        assertEquals(1, builds[0]);

        color.setValue(ColorValue.pack(Color.BLUE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, pixel(host));
        assertEquals(2, builds[0]);
    }

    private static int pixel(ComposeHostView host) {
        // The bitmap matches the laid-out size, so (150, 200) is the centre of the full-size box.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        return bitmap.getPixel(150, 200);
    }
}
