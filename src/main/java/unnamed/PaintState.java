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
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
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
}
