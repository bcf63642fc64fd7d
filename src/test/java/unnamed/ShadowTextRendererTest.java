/*
 * Paints subtitle cues with ShadowTextRenderer onto real bitmaps, using Robolectric's native
 * graphics mode. A shared helper sets a 40-pixel "WW" layout, 200 wide, on both layouts, with
 * white text and a blue effect colour. The first test checks the red background box, blue outline
 * pixels and the cleared shadow layer after drawing. The second removes one layout and checks that
 * not even the box is painted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Subtitle cue painting: the box behind the text, the outline effect, and the missing-layout rule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowTextRendererTest {

    /**
     * Both layouts are given, because drawing needs both of them, as the second test shows.
     */
    private static ShadowTextRenderer renderer(int effectType) {
        ShadowTextRenderer r = new ShadowTextRenderer(RuntimeEnvironment.getApplication());
        r.textPaint.setTextSize(40f);
        r.primaryLayout = StaticLayout.Builder.obtain("WW", 0, 2, r.textPaint, 200)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        r.secondaryLayout = StaticLayout.Builder.obtain("WW", 0, 2, r.textPaint, 200)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        r.textColor = Color.WHITE;
        r.effectColor = Color.BLUE;
        r.effectType = effectType;
        return r;
    }

    @Test
    public void drawsTheBackgroundBoxAndTheOutlineUnderTheText() {
        ShadowTextRenderer r = renderer(1);
        r.backgroundColor = Color.RED;
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        // Draws into a 300 by 100 bitmap, so every pixel checked below lies inside it.
        r.draw(new Canvas(bitmap), true);
        // The right end of the layout is past the text: only the box is there.
        assertEquals(Color.RED, bitmap.getPixel(190, 10));
        // Scans the top-left 120 by 60 area, where the text is, for any pixel of exactly the
        // effect colour. The loops stop at the first one found.
        boolean outline = false;
        for (int x = 0; x < 120 && !outline; x++) {
            for (int y = 0; y < 60 && !outline; y++) {
                outline = bitmap.getPixel(x, y) == Color.BLUE;
            }
        }
        assertEquals(true, outline);
        // The shadow layer is cleared for the next cue.
        assertEquals(0, r.textPaint.getShadowLayerColor());
    }

    @Test
    public void drawsNothingWithoutBothLayouts() {
        ShadowTextRenderer r = renderer(0);
        r.backgroundColor = Color.RED;
        // With only one layout left, draw must paint nothing, so the pixel that showed the box
        // above is not red.
        r.secondaryLayout = null;
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        r.draw(new Canvas(bitmap), true);
        assertNotEquals(Color.RED, bitmap.getPixel(190, 10));
    }
}
