/*
 * Draw callback for a selected, rotatable box. It draws an optional guide line, then rotates the
 * canvas about an anchor and draws a rounded frame with two round handles around the bounds. The
 * counter value picks the guide: 1 draws a vertical center line and 2 draws a horizontal line
 * through the anchor's y. Points and sizes are packed longs built inline from float bits. The
 * canvas is saved before rotating and restored in finally, so the rotation never carries over into
 * later drawing.
 */
package unnamed;

public final class SelectionOverlayDrawer implements Callback3 {
    public final BoundsRect bounds;
    public final int index;
    public final ListItem config;
    public final Counter stateHolder;
    public final float inset;

    public SelectionOverlayDrawer(BoundsRect bounds, int index, ListItem config, Counter stateHolder, float inset) {
        this.bounds = bounds;
        this.index = index;
        this.config = config;
        this.stateHolder = stateHolder;
        this.inset = inset;
    }

    @Override
    public final Object invoke(Object obj) {
        float inset = this.inset;
        DrawContext drawContext = (DrawContext) obj;
        drawContext.getClass();
        Counter state = this.stateHolder;
        // Offsets and sizes are packed as (x << 32) | y, both halves holding float bits.
        if (state.getIntValue() == 1) {
            long guideColor = ColorValue.withAlpha(0.85f, ThemePresets.getCurrentTheme().guideColor);
            // The start point is (width / 2, 0) and the end below is (width / 2, height), so the
            // guide spans the full height. For example, a 400x300 canvas draws from (200, 0) to
            // (200, 300).
            long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) / 2.0f) << 32
                    | Float.floatToRawIntBits(0.0f) & 4294967295L;
            float centerX = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) / 2.0f;
            float height = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L));
            long centerXBits = Float.floatToRawIntBits(centerX);
            DrawContext.drawLine(drawContext, guideColor, start, Float.floatToRawIntBits(height) & 4294967295L | centerXBits << 32, 2.0f, 0, 496);
        }
        BoundsRect bounds = this.bounds;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Without bounds only the vertical guide can appear, because the anchor, the horizontal
        // guide and the frame all need bounds.
        if (bounds == null) {
            return result;
        }
        float right = bounds.right;
        float left = bounds.left;
        float bottom = bounds.bottom;
        float top = bounds.top;
        // The anchor comes from the bounds and index. It gives the horizontal guide its y and also
        // serves as the pivot of the rotation.
        long anchor = ItemsFetcher.anchor(bounds, this.index);
        if (state.getIntValue() == 2) {
            long guideColor = ColorValue.withAlpha(0.85f, ThemePresets.getCurrentTheme().guideColor);
            // The line runs from (0, anchorY) to (canvas width, anchorY), crossing the whole
            // canvas.
            int anchorYBits = (int) (anchor & 4294967295L);
            float anchorY = Float.intBitsToFloat(anchorYBits);
            long zeroBits = Float.floatToRawIntBits(0.0f);
            long start = Float.floatToRawIntBits(anchorY) & 4294967295L | zeroBits << 32;
            float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
            float endY = Float.intBitsToFloat(anchorYBits);
            long widthBits = Float.floatToRawIntBits(width);
            DrawContext.drawLine(drawContext, guideColor, start, Float.floatToRawIntBits(endY) & 4294967295L | widthBits << 32, 2.0f, 0, 496);
        }
        // Rotating by the negated config angle about the anchor turns the frame and both handles
        // together with the item.
        float angle = (float) -this.config.rotate;
        PaintState paintState = drawContext.getPaintState();
        // The size is captured before saving, and it is handed to the restore call in finally
        // together with the paint state.
        long previousSize = paintState.getSize();
        paintState.getCanvas().save();
        try {
            ((NativeCanvas) paintState.transform).rotate(angle, anchor);
            long frameColor = ThemePresets.getCurrentTheme().border;
            // The frame is the bounds grown by inset on every side: the top-left shifts by -inset
            // and each dimension grows by 2 * inset. For example, left 10, right 110 and inset 4
            // give a frame left of 6 and a width of 108.
            long frameTopLeft = (long) Float.floatToRawIntBits(left - inset) << 32 | Float.floatToRawIntBits(top - inset) & 4294967295L;
            float doubleInset = 2.0f * inset;
            long frameWidthBits = Float.floatToRawIntBits(right - left + doubleInset);
            long frameSize = Float.floatToRawIntBits(bottom - top + doubleInset) & 4294967295L | frameWidthBits << 32;
            // The corner radius is 14 on both axes.
            long cornerBits = Float.floatToRawIntBits(14.0f);
            DrawContext.drawRoundRect(drawContext, frameColor, frameTopLeft, frameSize, Float.floatToRawIntBits(14.0f) & 4294967295L | cornerBits << 32,
                    new DrawSettings(3.0f, 0.0f, 0, 0, null, 30), 224);
            // Bottom-right handle with a diagonal arrow
            long scaleHandle = (long) Float.floatToRawIntBits(right + inset) << 32 | Float.floatToRawIntBits(bottom + inset) & 4294967295L;
            // Both handles share this fill color and a radius of 26.
            long handleColor = ColorUtils.DEFAULT_COLOR;
            DrawContext.drawCircle(drawContext, handleColor, 26.0f, scaleHandle, 0.0f, null, 120);
            // A diagonal stroke runs from handle - (9, 9) to handle + (9, 9). Two head strokes
            // then go from the +(9, 9) end to handle + (9, -2.25) and handle + (-2.25, 9).
            DrawContext.drawLine(drawContext, ThemePresets.getCurrentTheme().textSecondary,
                    OffsetUtils.minus(scaleHandle, (long) Float.floatToRawIntBits(9.0f) << 32 | Float.floatToRawIntBits(9.0f) & 4294967295L),
                    OffsetUtils.plus(scaleHandle, (long) Float.floatToRawIntBits(9.0f) << 32 | Float.floatToRawIntBits(9.0f) & 4294967295L),
                    4.0f, 0, 496);
            DrawContext.drawLine(drawContext, ThemePresets.getCurrentTheme().textSecondary,
                    OffsetUtils.plus(scaleHandle, (long) Float.floatToRawIntBits(9.0f) << 32 | Float.floatToRawIntBits(9.0f) & 4294967295L),
                    OffsetUtils.plus(scaleHandle, (long) Float.floatToRawIntBits(9.0f) << 32 | Float.floatToRawIntBits(-2.25f) & 4294967295L),
                    4.0f, 0, 496);
            DrawContext.drawLine(drawContext, ThemePresets.getCurrentTheme().textSecondary,
                    OffsetUtils.plus(scaleHandle, (long) Float.floatToRawIntBits(9.0f) << 32 | Float.floatToRawIntBits(9.0f) & 4294967295L),
                    OffsetUtils.plus(scaleHandle, (long) Float.floatToRawIntBits(-2.25f) << 32 | Float.floatToRawIntBits(9.0f) & 4294967295L),
                    4.0f, 0, 496);
            // Bottom-left handle with a rotation arc
            long rotateHandle = (long) Float.floatToRawIntBits(left - inset) << 32 | Float.floatToRawIntBits(bottom + inset) & 4294967295L;
            DrawContext.drawCircle(drawContext, handleColor, 26.0f, rotateHandle, 0.0f, null, 120);
            // The arc's box has its top-left at handle - (10, 10) and a size of 20x20, which
            // centers it on the handle.
            drawContext.drawArc(ThemePresets.getCurrentTheme().textSecondary, 200.0f, 250.0f,
                    OffsetUtils.minus(rotateHandle, (long) Float.floatToRawIntBits(10.0f) << 32 | Float.floatToRawIntBits(10.0f) & 4294967295L),
                    (long) Float.floatToRawIntBits(20.0f) << 32 | Float.floatToRawIntBits(20.0f) & 4294967295L,
                    new DrawSettings(4.0f, 0.0f, 0, 0, null, 30));
            // The arrow tip sits at handle + (0, 10), the bottom of that 20x20 box. Two short
            // strokes leave the tip toward (-7, -3) and (3, -7) relative to it.
            long arrowTip = OffsetUtils.plus(rotateHandle, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(10.0f) & 4294967295L);
            DrawContext.drawLine(drawContext, ThemePresets.getCurrentTheme().textSecondary, arrowTip,
                    OffsetUtils.plus(arrowTip, (long) Float.floatToRawIntBits(-7.0f) << 32 | Float.floatToRawIntBits(-3.0f) & 4294967295L),
                    4.0f, 0, 496);
            long iconColor = ThemePresets.getCurrentTheme().textSecondary;
            long threeBits = Float.floatToRawIntBits(3.0f);
            DrawContext.drawLine(drawContext, iconColor, arrowTip, OffsetUtils.plus(arrowTip, threeBits & 4294967295L | (long) Float.floatToRawIntBits(-7.0f) << 32), 4.0f, 0, 496);
            // The finally restore still runs after this return.
            return result;
        } finally {
            CanvasRestore.restore(paintState, previousSize);
        }
    }
}
