package unnamed;

import android.graphics.RectF;

/** Rectangles from packed offsets and sizes (x or width float bits high, y or height low). */
public final class RectHelpers {
    private RectHelpers() {
    }

    public static RectF fromOffsetAndSize(long offset, long size) {
        float left = NativeCanvas.x(offset);
        float top = NativeCanvas.y(offset);
        return new RectF(left, top, left + NativeCanvas.x(size), top + NativeCanvas.y(size));
    }
}
