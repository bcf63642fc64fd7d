package unnamed;

import kotlin.Unit;

/**
 * Tells the karaoke player's caller where the shown line lies, after each composition: its
 * {left, top, right, bottom} in the player's pixels (the words' span at the line's height), or
 * nothing while the player has not been measured.
 */
public final class WordCallback implements uf1 {
    private final java.util.ArrayList bounds;
    private final Callback3 onMeasure;
    private final float scale;
    private final double top;
    private final double height;
    private final StateValue size;

    public WordCallback(java.util.ArrayList bounds, Callback3 onMeasure, float scale, double top, double height, StateValue size) {
        this.bounds = bounds;
        this.onMeasure = onMeasure;
        this.scale = scale;
        this.top = top;
        this.height = height;
        this.size = size;
    }

    @Override
    public Object b() {
        if (((cu2) size.getValue()).a == 0L || bounds.isEmpty()) {
            return Unit.INSTANCE;
        }
        double left = Double.MAX_VALUE;
        double right = -Double.MAX_VALUE;
        for (Object item : bounds) {
            left = Math.min(left, ((Number) ((yy2) item).i).doubleValue());
            right = Math.max(right, ((Number) ((yy2) item).j).doubleValue());
        }
        onMeasure.invoke(new float[] {(float) (left * scale), (float) (top * scale), (float) (right * scale),
                (float) ((top + height) * scale)});
        return Unit.INSTANCE;
    }
}
