package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * What a draw modifier draws with: the canvas with its origin at the layer's top-left, the
 * layer's size in pixels, the density, and {@link #drawContent()} to draw what the layer wraps at
 * that point. Colours are packed {@link ColorValue} longs.
 */
public final class DrawContext implements FloatContext {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final FloatContext density;
    public final LayoutDirection layoutDirection;
    private final Runnable content;
    /** Whether the wrapped content has been drawn; if not, the layer draws it afterwards. */
    boolean contentDrawn;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawContext(Canvas canvas, float width, float height, FloatContext density,
            LayoutDirection layoutDirection, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** Draws the wrapped content now, so that what is drawn after lies over it. */
    public void drawContent() {
        if (!contentDrawn) {
            contentDrawn = true;
            if (content != null) {
                content.run();
            }
        }
    }

    /** A fill paint in the colour at the alpha fraction. */
    Paint fill(long color, float alpha) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorValue.toArgb(color));
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        return paint;
    }

    /** A stroke paint of the width in pixels. */
    Paint stroke(long color, float strokeWidth) {
        Paint p = fill(color, 1f);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    /** Fills a rectangle; sizes and offsets in pixels. */
    public void drawRect(long color, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, fill(color, 1f));
    }

    /** Fills a rectangle with rounded corners of the radius in pixels. */
    public void drawRoundRect(long color, float left, float top, float right, float bottom, float radius) {
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, fill(color, 1f));
    }

    /** Fills a circle. */
    public void drawCircle(long color, float radius, float centerX, float centerY) {
        canvas.drawCircle(centerX, centerY, radius, fill(color, 1f));
    }

    /** Draws a line of the width in pixels. */
    public void drawLine(long color, float startX, float startY, float endX, float endY, float strokeWidth) {
        canvas.drawLine(startX, startY, endX, endY, stroke(color, strokeWidth));
    }

    /** Fills or strokes a shape's outline over the whole layer. */
    public void drawShape(ShapeParams shape, long color, float strokeWidth) {
        Paint p = strokeWidth > 0f ? stroke(color, strokeWidth) : fill(color, 1f);
        float inset = strokeWidth / 2f;
        canvas.drawPath(shape.path(inset, inset, width - inset, height - inset, this), p);
    }

    private PaintState paintState;

    /** The canvas, bounds, density, layout direction and transform steps of this drawing, made on first use. */
    public PaintState getPaintState() {
        if (paintState == null) {
            paintState = new PaintState(canvas,
                    ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
            paintState.setDensity(density);
            paintState.setLayoutDirection(layoutDirection);
        }
        return paintState;
    }

    /** The size drawn into, packed (width float bits high, height low). */
    public long getSize() {
        return getPaintState().getSize();
    }

    /** The centre of the size drawn into, as a packed offset. */
    public long getCenter() {
        long size = getSize();
        return ((long) Float.floatToRawIntBits(NativeCanvas.x(size) / 2f) << 32)
                | (Float.floatToRawIntBits(NativeCanvas.y(size) / 2f) & 0xFFFFFFFFL);
    }

    /** A fill paint, or a stroke paint when a stroke style is given. */
    private Paint styled(long color, float alpha, DrawSettings style) {
        Paint p = fill(color, alpha);
        if (style != null) {
            style.applyTo(p);
        }
        return p;
    }

    /**
     * Draws a line between packed offsets. Set bits of defaults: 8 gives a hairline, 16 a butt
     * cap (cap: 0 butt, 1 round, 2 square).
     */
    public static void drawLine(DrawContext scope, long color, long start, long end, float strokeWidth, int cap,
            int defaults) {
        Paint p = scope.stroke(color, (defaults & 8) != 0 ? 0f : strokeWidth);
        p.setStrokeCap(Paint.Cap.values()[(defaults & 16) != 0 ? 0 : cap]);
        scope.canvas.drawLine(NativeCanvas.x(start), NativeCanvas.y(start), NativeCanvas.x(end), NativeCanvas.y(end), p);
    }

    /**
     * Draws a circle, filled or with the stroke style, at the alpha fraction. Set bits of defaults:
     * 2 gives half the smaller side as radius, 4 the centre of the bounds, 8 full alpha, 16 a fill.
     */
    public static void drawCircle(DrawContext scope, long color, float radius, long center, float alpha,
            DrawSettings style, int defaults) {
        float r = (defaults & 2) != 0 ? SizeSpec.minDimension(scope.getSize()) / 2f : radius;
        long c = (defaults & 4) != 0 ? scope.getCenter() : center;
        Paint p = scope.styled(color, (defaults & 8) != 0 ? 1f : alpha, (defaults & 16) != 0 ? null : style);
        scope.canvas.drawCircle(NativeCanvas.x(c), NativeCanvas.y(c), r, p);
    }

    /** {@link #drawCircle(DrawContext, long, float, long, float, DrawSettings, int)} under another name. */
    public static void drawCircleWithColor(DrawContext scope, long color, float radius, long center, float alpha,
            DrawSettings style, int defaults) {
        drawCircle(scope, color, radius, center, alpha, style, defaults);
    }

    /** Fills a circle with a radial gradient; defaults as for the single-colour circle. */
    public static void drawCircleWithBrush(DrawContext scope, RadialBrush brush, float radius, long center,
            float alpha, int defaults) {
        float r = (defaults & 2) != 0 ? SizeSpec.minDimension(scope.getSize()) / 2f : radius;
        long c = (defaults & 4) != 0 ? scope.getCenter() : center;
        Paint p = scope.fill(ColorValue.BLACK, (defaults & 8) != 0 ? 1f : alpha);
        p.setShader(brush.shader());
        scope.canvas.drawCircle(NativeCanvas.x(c), NativeCanvas.y(c), r, p);
    }

    /**
     * Draws a rounded rectangle at a packed top-left of a packed size with packed corner radii (x
     * and y), filled or with the stroke style. Set bits of defaults: 2 puts it at the origin, 4
     * fills the rest of the bounds, 8 gives square corners, 16 a fill.
     */
    public static void drawRoundRect(DrawContext scope, long color, long topLeft, long size, long cornerRadius,
            DrawSettings style, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        float left = NativeCanvas.x(origin);
        float top = NativeCanvas.y(origin);
        long bounds = scope.getSize();
        float w = (defaults & 4) != 0 ? NativeCanvas.x(bounds) - left : NativeCanvas.x(size);
        float h = (defaults & 4) != 0 ? NativeCanvas.y(bounds) - top : NativeCanvas.y(size);
        long corner = (defaults & 8) != 0 ? 0L : cornerRadius;
        scope.canvas.drawRoundRect(new RectF(left, top, left + w, top + h), NativeCanvas.x(corner),
                NativeCanvas.y(corner), scope.styled(color, 1f, (defaults & 16) != 0 ? null : style));
    }

    /**
     * Draws an arc of the oval in the box at a packed top-left of a packed size, from the start
     * angle (degrees clockwise from three o'clock) over the sweep, without joining the centre.
     */
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawSettings style) {
        float left = NativeCanvas.x(topLeft);
        float top = NativeCanvas.y(topLeft);
        canvas.drawArc(new RectF(left, top, left + NativeCanvas.x(size), top + NativeCanvas.y(size)), startAngle,
                sweepAngle, false, styled(color, 1f, style));
    }

    /** {@link #getPaintState} as a hosted view's and a text field's drawing read it. */
    public PaintState getDrawParams() {
        return getPaintState();
    }

    /** {@link #getPaintState} under another name. */
    public PaintState getDrawState() {
        return getPaintState();
    }

    /** {@link #getSize} under another name. */
    public long size() {
        return getSize();
    }

    /** {@link #getSize} under another name. */
    public long packedSize() {
        return getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The stroke of a draw style: a {@link DrawSettings}, or null for a {@link FillStyle} fill. */
    private static DrawSettings strokeOf(Object style) {
        return style instanceof DrawSettings ? (DrawSettings) style : null;
    }

    /**
     * A rectangle with packed corner radii, filled ({@link FillStyle}) or stroked; defaults as for
     * {@link #drawRoundRect(DrawContext, long, long, long, long, DrawSettings, int)}.
     */
    public static void drawRect(DrawContext scope, long color, long topLeft, long size, long cornerRadius,
            Object style, int defaults) {
        drawRoundRect(scope, color, topLeft, size, cornerRadius, strokeOf(style), defaults);
    }

    /** {@link #drawRect(DrawContext, long, long, long, long, Object, int)} under another name. */
    public static void drawBox(DrawContext scope, long color, long topLeft, long size, long cornerRadius,
            Object style, int defaults) {
        drawRect(scope, color, topLeft, size, cornerRadius, style, defaults);
    }

    /**
     * Fills or strokes an android path in the colour at the alpha fraction. Set bits of defaults: 4
     * gives full alpha, 8 a fill.
     */
    public static void drawPath(DrawContext scope, android.graphics.Path path, long color, float alpha, Object style,
            int defaults) {
        Paint p = scope.styled(color, (defaults & 4) != 0 ? 1f : alpha, (defaults & 8) != 0 ? null : strokeOf(style));
        scope.canvas.drawPath(path, p);
    }

    /** Fills or strokes the arrow path's android path; as for the android path. */
    public static void drawPath(DrawContext scope, ArrowPath path, long color, float alpha, Object style, int defaults) {
        drawPath(scope, path.path, color, alpha, style, defaults);
    }

    /**
     * Fills or strokes an android path with the brush's shader (made for the size drawn into) at
     * the alpha fraction; defaults as for the single-colour path.
     */
    public static void drawPath(DrawContext scope, android.graphics.Path path, ShaderBrush brush, float alpha,
            Object style, int defaults) {
        Paint p = scope.styled(ColorValue.BLACK, (defaults & 4) != 0 ? 1f : alpha, (defaults & 8) != 0 ? null : strokeOf(style));
        p.setShader(brush.createShader(scope.getSize()));
        scope.canvas.drawPath(path, p);
    }

    /** Fills a circle with the brush's shader; defaults as for the single-colour circle. */
    public static void drawCircleWithBrush(DrawContext scope, ShaderBrush brush, float radius, long center,
            float alpha, int defaults) {
        float r = (defaults & 2) != 0 ? SizeSpec.minDimension(scope.getSize()) / 2f : radius;
        long c = (defaults & 4) != 0 ? scope.getCenter() : center;
        Paint p = scope.fill(ColorValue.BLACK, (defaults & 8) != 0 ? 1f : alpha);
        p.setShader(brush.createShader(scope.getSize()));
        scope.canvas.drawCircle(NativeCanvas.x(c), NativeCanvas.y(c), r, p);
    }

    /** A dp length in pixels (the spinner's name for {@link #toPx}). */
    public float dpToPx(float dp) {
        return toPx(dp);
    }

    /** Strokes the polyline through points (packed offsets) in the colour, width in pixels, round joins. */
    public void drawPolyline(java.util.List points, long color, float strokeWidth) {
        if (points.size() < 2) {
            return;
        }
        android.graphics.Path path = new android.graphics.Path();
        for (int i = 0; i < points.size(); i++) {
            long point = ((Number) points.get(i)).longValue();
            if (i == 0) {
                path.moveTo(NativeCanvas.x(point), NativeCanvas.y(point));
            } else {
                path.lineTo(NativeCanvas.x(point), NativeCanvas.y(point));
            }
        }
        Paint p = stroke(color, strokeWidth);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPath(path, p);
    }

    /**
     * Fills (or, with a {@link DrawSettings}, strokes) the outline in the colour. Set bits of
     * defaults: 4 full alpha, 8 a fill.
     */
    public static void drawOutline(DrawContext scope, OutlinePath outline, long color, float alpha, DrawSettings style,
            int defaults) {
        drawPath(scope, outline, color, alpha, style, defaults);
    }

    /**
     * Fills a rectangle with the brush's shader. Set bits of defaults: 2 starts it at the top-left
     * corner, 4 takes the whole size drawn into, 8 full alpha, 16 a fill.
     */
    public static void drawBrushRect(DrawContext scope, ShaderBrush brush, long topLeft, long size, float alpha,
            Object style, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        long area = (defaults & 4) != 0 ? scope.getSize() : size;
        Paint p = scope.styled(ColorValue.BLACK, (defaults & 8) != 0 ? 1f : alpha, (defaults & 16) != 0 ? null : strokeOf(style));
        p.setShader(brush.createShader(area));
        float left = NativeCanvas.x(origin);
        float top = NativeCanvas.y(origin);
        scope.canvas.drawRect(left, top, left + NativeCanvas.x(area), top + NativeCanvas.y(area), p);
    }

    /** The drawing's state (canvas, size, transform steps), as the chart's labels name it. */
    public PaintState getCanvasState() {
        return getPaintState();
    }

    /** {@link #drawContent} under the name the draw-with-content blocks call. */
    public void begin() {
        drawContent();
    }

    /**
     * Draws the part of the image at a packed int source offset of a packed int source size into
     * the packed int destination offset and size, at the alpha fraction. Set bits of defaults: 32
     * gives full alpha; a filter quality above 0 smooths the scaling.
     */
    public static void drawImage(DrawContext scope, BitmapImage image, long srcOffset, long srcSize, long dstOffset,
            long dstSize, float alpha, Object style, int filterQuality, int defaults) {
        Paint p = new Paint(filterQuality > 0 ? Paint.FILTER_BITMAP_FLAG : 0);
        p.setAlpha(Math.round(255 * ((defaults & 32) != 0 ? 1f : alpha)));
        int sx = (int) (srcOffset >> 32);
        int sy = (int) srcOffset;
        int dx = (int) (dstOffset >> 32);
        int dy = (int) dstOffset;
        scope.canvas.drawBitmap(image.bitmap, new android.graphics.Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize),
                new android.graphics.Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize), p);
    }
}
