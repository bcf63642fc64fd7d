package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The node of a scrollable element ({@link PainterNodeElement}): a drag along its orientation
 * scrolls its state through a {@link ScrollableController}, which offers each delta to the
 * nested-scroll parents around the state's own scroll, and at the up the drag's speed flings
 * through the element's fling behaviour. It neither clips nor moves its content: the state's
 * readers lay the content out.
 */
final class ScrollableNode extends DragScrollNode {
    ScrollableController controller;
    boolean enabled;

    /** Takes the element's values into the node and its controller. */
    void update(ta overscrollEffect, Object bringIntoViewSpec, rr0 flingBehavior, ko2 interactionSource,
                Orientation orientation, ak3 state, boolean reverseDirection, boolean enabled) {
        this.orientation = (Orientation) orientation;
        this.enabled = enabled;
        if (controller == null) {
            controller = new ScrollableController((ScrollLogic) state, (OverscrollEffect) overscrollEffect,
                    (ScaleParams) flingBehavior, this.orientation, reverseDirection, new MeasureState(), this,
                    () -> isAttached);
            return;
        }
        controller.setScrollLogic((ScrollLogic) state);
        controller.setOverscrollEffect((OverscrollEffect) overscrollEffect);
        controller.setScrollDispatcher((ScaleParams) flingBehavior);
        controller.setOrientation(this.orientation);
        controller.setReverseDirection(reverseDirection);
    }

    @Override
    public ScrollLogic getScroller() {
        return controller.getScrollLogic();
    }

    @Override
    boolean dragEnabled() {
        return enabled;
    }

    /** The content is not moved here, so it is drawn as it is. */
    @Override
    public void draw(DrawContext scope) {
        scope.drawContent();
    }

    /** Scrolls by the pointer's move (the opposite of delta), as a drag (source 1). */
    @Override
    void dragBy(float delta) {
        ScrollableController c = controller;
        long offset = c.fromMainAxisFloat(-delta);
        CoroutineBuildersKt.launch(getCoroutineScope(), null, (scope, completion) -> c.getScrollLogic().scroll(
                InputMode.UserInput, (scrollScope, done) -> {
                    c.scrollBy((FloatInterpolator) scrollScope, offset, 1);
                    return Unit.INSTANCE;
                }, (Continuation) completion), 0);
    }

    /** At the end of a drag, flings with the pointer's last speed. */
    @Override
    public boolean onPointerEvent(int action, float x, float y, int width, int height) {
        boolean wasDragging = consumesGesture();
        boolean follows = super.onPointerEvent(action, x, y, width, height);
        if (wasDragging && action == MotionEvent.ACTION_UP && velocity != 0f) {
            ScrollableController c = controller;
            long packed = c.fromMainAxisFloat(-velocity);
            CoroutineBuildersKt.launch(getCoroutineScope(), null,
                    (scope, completion) -> c.performFling(packed, (Continuation) completion), 0);
        }
        return follows;
    }

    /** The node's wheel input, made at the first wheel turn over it. */
    private FlingBehavior wheelScroll;

    /**
     * A mouse wheel turned over this node ({@link ComposeHostView#onGenericMotionEvent}): the turn
     * is queued for the node's wheel loop, which scrolls the state and then flings the speed left.
     * Returns whether the node took the turn.
     */
    boolean onWheel(PointerEventData event) {
        if (!enabled || layoutNode == null || layoutNode.owner == null) {
            return false;
        }
        if (wheelScroll == null) {
            android.content.Context context = layoutNode.owner.getContext();
            RefHolder configuration = new RefHolder();
            configuration.value = android.view.ViewConfiguration.get(context);
            ScrollableController c = controller;
            wheelScroll = new FlingBehavior(c, configuration, (velocity, completion) -> {
                long packed = ((Velocity) velocity).getPackedValue();
                CoroutineBuildersKt.launch(getCoroutineScope(), null,
                        (scope, done) -> c.performFling(packed, (Continuation) done), 0);
                return Unit.INSTANCE;
            }, DefaultDensity.of(context));
        }
        ScrollInputLogicKt.startReceiving(wheelScroll, getCoroutineScope());
        return wheelScroll.shouldFling(event);
    }
}
