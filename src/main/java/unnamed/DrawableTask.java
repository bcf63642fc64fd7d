/*
 * Performs one of two actions on a drawable, chosen by kind. Kind 0 starts an animated image
 * drawable when the platform supports it and returns the drawable wrapped in ResultBox(4, ...).
 * Any other kind draws the drawable onto the canvas of the passed draw context at full size and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableTask implements Callback3 {
    public final int kind;
    public final Drawable drawable;

    public DrawableTask(Drawable drawable, int kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedImageDrawable x;
        int i = this.kind;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                int i2 = Build.VERSION.SDK_INT;
                // AnimatedImageDrawable exists from API level 28, so older versions only wrap the
                // drawable; a non-animated drawable is wrapped without being started.
                if (i2 >= 28) {
                    Drawable drawable2 = drawable;
                    if (drawable2 instanceof AnimatedImageDrawable) {
                        x = (AnimatedImageDrawable) drawable2;
                    } else {
                        x = null;
                    }
                    AnimatedImageDrawable animatedImageDrawable = x;
                    if (animatedImageDrawable != null) {
                        AnimationHelper.configure(animatedImageDrawable);
                        animatedImageDrawable.start();
                    }
                }
                return new ResultBox(4, drawable);
            default:
                // Any kind other than 0 expects obj to be a DrawContext, and another type fails
                // the cast.
                DrawContext drawScope = (DrawContext) obj;
                // The float sizes are truncated toward zero by the int casts, so a width of 120.6
                // gives a right edge of 120.
                android.graphics.Canvas canvas = drawScope.canvas;
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.draw(canvas);
                return Unit.INSTANCE;
        }
    }
}
