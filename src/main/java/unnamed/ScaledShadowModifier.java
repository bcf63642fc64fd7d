/*
 * Draw-behind callback that sets a blur shadow sized as fractions of the draw scope's dimension,
 * then sets a rectangle shape and the clip flag, on every call.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledShadowModifier implements Callback3 {
    public final float widthFraction;
    public final float heightFraction;
    public final int shapeType;
    public final boolean clipToBounds;

    public ScaledShadowModifier(float widthFraction, float heightFraction, int shapeType, boolean clipToBounds) {
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.shapeType = shapeType;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object invoke(Object onDrawBehind) {
        ShapeParams shapeStyle = TextStyles.RECTANGLE_SHAPE;
        DrawContext2 drawBehind = (DrawContext2) onDrawBehind;
        // Both sizes scale the same dimension value. For example, dimension 200 with fractions 0.1
        // and 0.05 gives a 20 by 10 blur.
        float width = drawBehind.dimension.get() * this.widthFraction;
        float height = drawBehind.dimension.get() * this.heightFraction;
        // A zero or negative size in either direction sets the shadow to null instead of creating
        // a BlurEffect.
        drawBehind.setShadow(width > 0.0F && height > 0.0F ? new BlurEffect(width, height, this.shapeType) : null);
        drawBehind.setStyle(shapeStyle);
        drawBehind.setClip(this.clipToBounds);
        return Unit.INSTANCE;
    }
}
