package unnamed;

import kotlin.Unit;

/**
 * Two blocks of the karaoke player. Kind 3 hears the player box's measured size: it keeps it and
 * its height in the picture's pixels (the size over the scale). Kind 2 is a word's layer: its
 * alpha (times the line's opacity) and its scale about its centre.
 */
public final class StateDrawCallback implements wf1 {
    private final int kind;
    private final float scale;
    private final StateValue size;
    private final StateValue height;
    private final pc3 alpha;
    private final pc3 wordScale;

    public StateDrawCallback(float scale, StateValue size, StateValue height, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.size = size;
        this.height = height;
        this.alpha = null;
        this.wordScale = null;
    }

    public StateDrawCallback(pc3 alpha, float opacity, pc3 wordScale, int kind) {
        this.kind = kind;
        this.scale = opacity;
        this.size = null;
        this.height = null;
        this.alpha = alpha;
        this.wordScale = wordScale;
    }

    @Override
    public Object a(Object argument) {
        if (kind == 3) {
            long packed = ((Number) argument).longValue();
            size.setValue(new cu2(packed));
            height.setValue((float) ((int) packed) / scale);
        } else {
            DrawContext2 layer = (DrawContext2) argument;
            layer.setAlpha(alpha.i * scale);
            layer.setScale(wordScale.i);
        }
        return Unit.INSTANCE;
    }
}
