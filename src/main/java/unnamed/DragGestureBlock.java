package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block of one drag gesture on a pointer-input scope, which
 * {@link GestureLoops#awaitEachGesture} runs gesture after gesture. Kind 1 (the only one) waits
 * for a pointer to go down and then move past the scope's touch slop; then {@code onDragStart}
 * gets the down position and {@code onDrag} the change with the distance moved so far, then each
 * move with its distance. The gesture ends with {@code onDragEnd} at the up, or
 * {@code onDragCancel} when it is cancelled, by the node or with the handler's coroutine. An up
 * before the slop (a tap), or a move that another detector consumed first, ends the block with no
 * callback. The moves it uses are consumed.
 */
public final class DragGestureBlock extends SuspendLambda implements SuspendFunction {
    private static final int AWAIT_DOWN = 0;
    private static final int AWAIT_SLOP = 1;
    private static final int DRAGGING = 2;

    public final int kind;
    /** Gets the down position as an {@link Offset}. */
    private final Function1 onDragStart;
    /** Gets the change and the distance it moved, as an {@link Offset}. */
    private final Function2 onDrag;
    private final Function0 onDragEnd;
    private final Function0 onDragCancel;
    /** The scope the block runs on, given by {@link #create(Continuation, Object)}. */
    private PointerInputScope scope;
    /** 0 before the first wait, 1 when resumed with the next pointer change. */
    private int label;
    /** Where the detector is in the gesture. */
    private int stage = AWAIT_DOWN;
    /** Where the pointer went down. */
    private long downPosition;

    public DragGestureBlock(Function1 onDragStart, Function2 onDrag, Function0 onDragEnd, Function0 onDragCancel, Continuation completion, int kind) {
        super(2, completion);
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        DragGestureBlock block = new DragGestureBlock(onDragStart, onDrag, onDragEnd, onDragCancel, completion, kind);
        block.scope = (PointerInputScope) value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DragGestureBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("No drag block of kind " + kind);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable cancelled) {
                    cancelDrag();
                    throw cancelled;
                }
                if (isGestureOver((PointerInputChange) result)) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A cancelled wait throws above, which ends the block and the gesture loop with it.
        while (true) {
            label = 1;
            Object next;
            try {
                next = scope.awaitPointerEvent(this);
            } catch (Throwable cancelled) {
                cancelDrag();
                throw cancelled;
            }
            if (next == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return next;
            }
            if (isGestureOver((PointerInputChange) next)) {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The handler's coroutine was cancelled where the block waited: a drag under way is cancelled
     * with it.
     */
    private void cancelDrag() {
        if (stage == DRAGGING) {
            stage = AWAIT_DOWN;
            onDragCancel.invoke();
        }
    }

    /** Takes the next change of the gesture; true once the gesture is over. */
    private boolean isGestureOver(PointerInputChange change) {
        switch (stage) {
            case AWAIT_DOWN:
                if (change.getPressed() && !change.getPreviousPressed()) {
                    downPosition = change.getPosition();
                    stage = AWAIT_SLOP;
                }
                return false;
            case AWAIT_SLOP: {
                if (!change.getPressed() || change.isConsumed()) {
                    return true;
                }
                long moved = OffsetUtils.minus(change.getPosition(), downPosition);
                if (OffsetUtils.getDistance(moved) > scope.getTouchSlop()) {
                    change.consume();
                    stage = DRAGGING;
                    onDragStart.invoke(new Offset(downPosition));
                    onDrag.invoke(change, new Offset(moved));
                }
                return false;
            }
            default:
                if (!change.getPressed()) {
                    // The node hands a cancelled gesture over as an up that is already consumed.
                    if (change.isConsumed()) {
                        onDragCancel.invoke();
                    } else {
                        change.consume();
                        onDragEnd.invoke();
                    }
                    return true;
                }
                change.consume();
                if (change.getPosition() != change.getPreviousPosition()) {
                    onDrag.invoke(change, new Offset(OffsetUtils.minus(change.getPosition(), change.getPreviousPosition())));
                }
                return false;
        }
    }
}
