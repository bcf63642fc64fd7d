package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * How far a scrolling container is scrolled, in pixels from its top, and how far it can go. The
 * position is snapshot state, so content that reads it composes again when it changes.
 */
public final class ScrollState implements ScrollLogic, Interceptor {
    private final StateValue value;
    private int maxValue = Integer.MAX_VALUE;
    /** The part of a pixel scrolled but not yet in the position. */
    private float fraction;
    /** The layout node of the container showing this state, told to lay out again on a change. */
    LayoutNode container;

    public ScrollState(int initial) {
        value = new StateValue(Integer.valueOf(initial));
    }

    public int getValue() {
        return ((Integer) value.getValue()).intValue();
    }

    /** The largest position: the content's height beyond the container's. */
    public int getMaxValue() {
        return maxValue;
    }

    void setMaxValue(int max) {
        maxValue = Math.max(0, max);
        if (getValue() > maxValue) {
            value.setValue(Integer.valueOf(maxValue));
        }
    }

    /**
     * Moves the position by delta pixels within 0..max; returns how far it moved. The position is
     * whole pixels: the fraction left over is kept and added to the next scroll, so many small
     * scrolls (an animation's frames) add up to the whole distance.
     */
    public float scrollBy(float delta) {
        int current = getValue();
        float absolute = current + delta + fraction;
        float next = Math.max(0f, Math.min((float) maxValue, absolute));
        float consumed = next - current;
        int whole = Math.round(consumed);
        fraction = consumed - whole;
        if (whole != 0) {
            value.setValue(Integer.valueOf(current + whole));
            if (container != null) {
                container.requestRemeasure();
            }
        }
        return absolute != next ? consumed : delta;
    }

    /** Jumps to the position, kept within 0..max. */
    public void scrollTo(int position) {
        scrollBy(position - getValue());
    }

    /** Whether the position is below its largest, so scrolling forward can still move it. */
    @Override
    public boolean canScrollForward() {
        return getValue() < maxValue;
    }

    /** Whether the position is above the top, so scrolling back can still move it. */
    @Override
    public boolean canScrollBackward() {
        return getValue() > 0;
    }

    /**
     * Runs a scroll block with {@link #scrollBy} as its scope: each delta the block hands on
     * moves the position and gets back how far it moved.
     */
    @Override
    public Object scroll(InputMode priority, SuspendFunction block, Continuation<? super Unit> completion) {
        FloatInterpolator scope = this::scrollBy;
        return block.invoke(scope, completion);
    }

    /**
     * Runs a drag's block ({@link DraggableElement}) as a scroll: each pointer move it hands on
     * moves the position.
     */
    @Override
    public Object intercept(Function2 block, Continuation continuation) {
        return scroll(InputMode.UserInput, block::invoke, continuation);
    }

    /** {@link #canScrollBackward} under the short name of the raw-named screens. */
    public boolean a() {
        return canScrollBackward();
    }

    /** {@link #canScrollForward} under the short name of the raw-named screens. */
    public boolean c() {
        return canScrollForward();
    }
}
