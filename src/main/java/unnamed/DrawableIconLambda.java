/*
 * Draws a given drawable as a 24 dp image when the composer invokes it. The kind argument is
 * accepted but not stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A menu item's icon from a drawable (a text classification's), 24 dp. */
public final class DrawableIconLambda implements Function2 {
    public final Drawable drawable;

    public DrawableIconLambda(Drawable drawable, int kind) {
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes no content description and crops the drawable to fill the 24 dp box.
        IconSetHelper.image(drawable, null, Sizing.size(EmptyModifier.INSTANCE, 24.0F), null, ScaleModes.CROP, 0.0F,
                null, (Composer) composer, 0, 104);
        return Unit.INSTANCE;
    }
}
