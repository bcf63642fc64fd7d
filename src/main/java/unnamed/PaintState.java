package unnamed;

import android.graphics.Canvas;

/**
 * The state of a draw block's drawing: the canvas, the size it takes as its bounds (packed, width
 * float bits high, height low) and the {@link NativeCanvas} transform steps on that canvas. A
 * block that transforms saves the canvas and the size, and puts both back with
 * {@link CanvasRestore#restore(PaintState, long)}.
 */
public final class PaintState {
    public final Canvas canvas;
    public final NativeCanvas transform;
    private long size;

    public PaintState(Canvas canvas, long size) {
        this.canvas = canvas;
        this.transform = new NativeCanvas(canvas);
        this.transform.owner = this;
        this.payload = this.transform;
        this.size = size;
    }

    /** The canvas drawn on now, as draw blocks take it (another canvas while a block draws elsewhere). */
    public DensityScope getCanvas() {
        if (scope == null) {
            scope = new DensityScope(canvas);
        }
        return scope;
    }

    /** Points the drawing at another canvas (a draw block drawn into its caller's canvas). */
    public void setCanvas(DensityScope scope) {
        this.scope = scope;
    }

    private DensityScope scope;
    private FloatContext density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The graphics layer the drawing records into, or null when it draws straight on the canvas. */
    public Object layer;

    public FloatContext getDensity() {
        return density;
    }

    public void setDensity(FloatContext density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** {@link #getCanvas} under the name the spinner's drawing calls. */
    public Canvas canvas() {
        return canvas;
    }

    /** {@link #getSize} under the name the spinner's drawing calls. */
    public long currentSize() {
        return size;
    }

    /**
     * What the state carries besides the canvas: for a drawing its transform steps; for a text
     * layout cache ({@link #PaintState(int)}) the map of layouts by {@link LayoutKey}, or null when
     * it keeps one layout only, in {@link #lastKey} and {@link #lastValue}.
     */
    public Object payload;
    public Object lastKey;
    public Object lastValue;

    /** A text layout cache of capacity layouts (one, in lastKey and lastValue, when capacity is 1 or less). */
    public PaintState(int capacity) {
        this(null, 0L);
        this.payload = capacity > 1 ? new CacheMap(capacity) : null;
    }

    /** The size before a transformed part of the drawing, which {@link CanvasRestore#restore(PaintState, long)} puts back. */
    public long save() {
        return size;
    }

    /** The drawing's canvas as text painting takes it. */
    public DensityScope getDensityScope() {
        return new DensityScope(canvas);
    }
}
