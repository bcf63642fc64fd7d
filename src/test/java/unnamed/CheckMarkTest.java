package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The check box's drawing (UiStateLambda mode 1): the box, then the drawn part of the check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckMarkTest {
    private static Bitmap draw(float drawn) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        DrawContext scope = new DrawContext(new Canvas(bitmap), 100, 100, new DefaultDensity(1f, 1f),
                LayoutDirection.Ltr, null);
        StateValue box = new StateValue(new ColorValue(ColorValue.WHITE));
        new UiStateLambda(box, box, new DrawSettings(2f, 0f, 0, 0, null, 30), new StateValue(new ColorValue(ColorValue.BLACK)),
                new StateValue(drawn), new StateValue(0f), new DrawSettings(6f, 0f, 0, 0, null, 30), new ArrowPathCache(), 1)
                .invoke(scope);
        return bitmap;
    }

    @Test
    public void onlyTheDrawnPartOfTheCheckShows() {
        // The check runs (20,50) to (40,70) to (80,30); half its length ends at (50,60).
        Bitmap whole = draw(1f);
        assertEquals(Color.WHITE, whole.getPixel(10, 10));
        assertEquals(Color.BLACK, whole.getPixel(40, 70));
        assertEquals(Color.BLACK, whole.getPixel(70, 40));
        Bitmap half = draw(0.5f);
        assertEquals(Color.BLACK, half.getPixel(40, 70));
        assertEquals(Color.WHITE, half.getPixel(70, 40));
    }
}
