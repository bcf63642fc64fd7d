/*
 * A painter that reports a provider's pixel size and draws the provider's content scaled to fill
 * the target size.
 */
package unnamed;

public final class SizedPainter extends Source {
    public final SizeProvider sizeProvider;

    public SizedPainter(SizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final long getPackedSize() {
        SizeProvider obj = this.sizeProvider;
        int width = obj.width();
        // A width or height of zero or less is reported as NaN, which marks that dimension as
        // having no intrinsic size.
        float f = width > 0 ? width : Float.NaN;
        int height = obj.height();
        float f2 = height > 0 ? height : Float.NaN;
        long widthBits = Float.floatToRawIntBits(f);
        // Width in the high 32 bits, height in the low 32 bits
        return Float.floatToRawIntBits(f2) & 0xffffffffL | widthBits << 32;
    }

    @Override
    public final void drawScaled(DrawContext drawScope) {
        DrawContext drawContext = drawScope;
        SizeProvider obj = this.sizeProvider;
        int width = obj.width();
        float sy = 1.0F;
        // The scale is the draw size divided by the intrinsic size, or 1 when the intrinsic size
        // is not positive. Example: intrinsic 100x50 drawn into 200x200 gives sx 2 and sy 4.
        float sx = width > 0 ? Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) / width : 1.0F;
        int height = obj.height();
        if (height > 0) {
            sy = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) / height;
        }
        PaintState paintState = drawContext.getPaintState();
        long cId = paintState.getSize();
        // The canvas is saved before scaling and restored in finally, so a failing draw does not
        // leave the scale applied for later drawing.
        paintState.getCanvas().save();
        try {
            ((NativeCanvas) paintState.transform).scale(sx, sy, 0L);
            obj.draw(drawContext.canvas);
        } finally {
            CanvasRestore.restore(paintState, cId);
        }
    }
}
