package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The node of a draggable ({@link PlaybackNode} is the one kind): a drag along its axis past the
 * touch slop (none when {@link #isEnabled} asks to start at once) is told to the subclass: its
 * start with where it started ({@link #onSeek}), each move as a drag step ({@link #processSuspend},
 * the pointer's move along the axis), and its end with the pointer's last speed ({@link #onInput}).
 */
public abstract class InputNode extends DragScrollNode {
    /** Asked with the down position (an {@link Offset}) whether a drag may start there; null: always. */
    public Callback3 callback;
    /** Whether drags are taken at all. */
    public boolean allowed;
    public EventSink sink;
    /** The axis drags are read along; null takes none. */
    public Orientation axis;
    private float downX;
    private float downY;

    public InputNode(Callback3 callback, boolean allowed, EventSink sink, Orientation axis) {
        this.callback = callback;
        this.allowed = allowed;
        this.sink = sink;
        setAxis(axis);
    }

    /** Runs one drag step: {@code step} hands the drag's moves (each an {@link Offset}) to the callback it is given. */
    public abstract Object processSuspend(Function2 step, Continuation continuation);

    /** The drag started at {@code position} (an {@link Offset}'s packed value). */
    public abstract void onSeek(long position);

    /** The drag ended. */
    public abstract void onInput(InputEvent event);

    /** Whether a drag starts at the first move, without the touch slop. */
    public abstract boolean isEnabled();

    public void setAxis(Orientation axis) {
        this.axis = axis;
        if (axis != null) {
            orientation = (Orientation) axis;
        }
    }

    /** {@link #getCoroutineScope} under the name the draggable calls. */
    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }

    /** A draggable's state is no scroll state. */
    @Override
    public ScrollLogic getScroller() {
        return null;
    }

    @Override
    boolean dragEnabled() {
        return allowed && axis != null;
    }

    @Override
    float touchSlop() {
        return isEnabled() ? 0f : super.touchSlop();
    }

    /** The content is not moved here, so it is drawn as it is. */
    @Override
    public void draw(DrawContext scope) {
        scope.drawContent();
    }

    /** Hands the pointer's move along the axis (the opposite of delta) to one drag step. */
    @Override
    void dragBy(float delta) {
        float moved = -delta;
        Offset move = new Offset(axis == Orientation.Horizontal ? IsPressed.pack(moved, 0f) : IsPressed.pack(0f, moved));
        Function2 step = (onMove, done) -> {
            ((Function1) onMove).invoke(move);
            return Unit.INSTANCE;
        };
        CoroutineBuildersKt.launch(getCoroutineScope(), null, (scope, completion) -> processSuspend(step, (Continuation) completion), 0);
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, int width, int height) {
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            if (callback != null && !Boolean.TRUE.equals(callback.invoke(new Offset(IsPressed.pack(x, y))))) {
                return false;
            }
        }
        boolean wasDragging = consumesGesture();
        boolean follows = super.onPointerEvent(action, x, y, width, height);
        if (!wasDragging && consumesGesture()) {
            onSeek(IsPressed.pack(downX, downY));
        }
        if (wasDragging && !consumesGesture()) {
            dragStopped(action == MotionEvent.ACTION_UP ? -velocity : 0f);
        }
        return follows;
    }

    @Override
    public void onCancelPointerInput() {
        boolean wasDragging = consumesGesture();
        super.onCancelPointerInput();
        if (wasDragging) {
            dragStopped(0f);
        }
    }

    private void dragStopped(float speed) {
        onInput(new InputEvent(axis == Orientation.Horizontal ? IsPressed.pack(speed, 0f) : IsPressed.pack(0f, speed)));
    }
}
