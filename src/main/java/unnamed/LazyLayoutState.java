package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the state of a lazy list or grid holds: its scroll position and the layout info (of type
 * I) that its last layout pass published, both snapshot state. The layout pass also leaves here
 * where each item starts and ends along the scroll axis, so a drag or a scroll block can move the
 * position by pixels between passes.
 */
public abstract class LazyLayoutState<I> implements ScrollLogic {
    public final LazyScrollPosition scrollPosition;
    private final StateValue layoutInfo;
    /** Set by the list's layout when it is attached, null before: measures the list again. */
    public Remeasurer remeasurer;
    /** Each item's start and end along the scroll axis at the last pass, from the content's start. */
    private int[] starts = new int[0];
    private int[] ends = new int[0];
    private int scrolled;
    private int maxScroll;
    /** The part of the dragged pixels not yet applied to scrolled, kept within half a pixel. */
    private float remainder;

    protected LazyLayoutState(int firstVisibleIndex, int firstVisibleOffset, I emptyLayoutInfo) {
        scrollPosition = new LazyScrollPosition(firstVisibleIndex, firstVisibleOffset);
        layoutInfo = new StateValue(emptyLayoutInfo);
    }

    @SuppressWarnings("unchecked")
    public I getLayoutInfo() {
        return (I) layoutInfo.getValue();
    }

    public int getFirstVisibleItemIndex() {
        return scrollPosition.indexState.getIntValue();
    }

    /** How many pixels of the first visible item are scrolled past the start. */
    public int getFirstVisibleItemScrollOffset() {
        return scrollPosition.offsetState.getIntValue();
    }

    /**
     * Called by the layout pass with the items' extents and how far the content can scroll: turns
     * the position into the pixels the content is moved by (following the first visible item's key
     * when it moved, and keeping within 0..maxScroll), then sets the position to the item that is
     * first visible there. Returns the pixels.
     */
    int applyPosition(int[] itemStarts, int[] itemEnds, ItemProvider items, int max) {
        starts = itemStarts;
        ends = itemEnds;
        maxScroll = max;
        int count = itemStarts.length;
        int index = getFirstVisibleItemIndex();
        Object key = scrollPosition.lastKey;
        if (key != null && (index >= count || !key.equals(items.getKey(index)))) {
            for (int i = 0; i < count; i++) {
                if (key.equals(items.getKey(i))) {
                    index = i;
                    break;
                }
            }
        }
        int pixels = count == 0 ? 0 : itemStarts[Math.min(index, count - 1)] + getFirstVisibleItemScrollOffset();
        if (index >= count) {
            pixels = max;
        }
        moveTo(Math.max(0, Math.min(max, pixels)), items);
        return scrolled;
    }

    /** Sets the position to the first item that ends past the pixels, and how far it is scrolled. */
    private void moveTo(int pixels, ItemProvider items) {
        scrolled = pixels;
        int first = 0;
        while (first < starts.length - 1 && ends[first] <= pixels) {
            first++;
        }
        int offset = starts.length == 0 ? 0 : pixels - starts[first];
        if (first != getFirstVisibleItemIndex() || offset != getFirstVisibleItemScrollOffset()) {
            scrollPosition.update(first, offset);
        }
        scrollPosition.lastKey = items == null || starts.length == 0 ? null : items.getKey(first);
    }

    /** Publishes what the layout pass showed; readers run again only when it differs. */
    void publish(I info) {
        layoutInfo.setValue(info);
    }

    /**
     * Moves the content by delta pixels within what it can scroll, as of the last layout pass, and
     * asks for a new pass; returns how far it moved.
     */
    public float scrollBy(float delta) {
        float target = Math.max(0f, Math.min((float) maxScroll, scrolled + remainder + delta));
        int next = Math.round(target);
        float consumed = target - scrolled - remainder;
        remainder = target - next;
        int moved = next - scrolled;
        if (moved != 0) {
            moveTo(next, null);
            remeasure();
        }
        return consumed;
    }

    /**
     * Scrolls to the item at index, offset pixels past its start. This plain list goes straight to
     * the target, without an animation.
     */
    public Object animateScrollToItem(int index, int offset, Continuation<? super Unit> completion) {
        scrollPosition.update(index, offset);
        remeasure();
        return Unit.INSTANCE;
    }

    /** Asks the list's layout for a new pass, once it is attached. */
    void remeasure() {
        if (remeasurer != null) {
            remeasurer.remeasure();
        }
    }

    @Override
    public boolean canScrollForward() {
        return scrolled < maxScroll;
    }

    @Override
    public boolean canScrollBackward() {
        return scrolled > 0;
    }

    /** Runs a scroll block with {@link #scrollBy} as its scope. */
    @Override
    public Object scroll(InputMode priority, SuspendFunction block, Continuation<? super Unit> completion) {
        FloatInterpolator scope = this::scrollBy;
        return block.invoke(scope, completion);
    }
}
