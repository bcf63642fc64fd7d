package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambdas that detect one kind of gesture on a pointer-input scope and tell a text
 * selection observer about it, gesture after gesture until cancelled; kind picks the detector:
 * <ul>
 * <li>1: presses. Each down is reported with {@link BackHandlerDisposable#onDown}, and the up
 * after it with {@link BackHandlerDisposable#onUp} unless a detector consumed the gesture on the
 * way (a drag started).</li>
 * <li>2: drags, through {@link DragGestureBlock}: once a pressed pointer moves past the touch
 * slop, {@code onStart} at the down position and {@code onDrag} with the distance moved so far,
 * then {@code onDrag} for each move, {@code onStop} at the up, or {@code onCancel} when the
 * gesture is cancelled. The moves it uses are consumed.</li>
 * </ul>
 */
public final class LayoutBlock extends SuspendLambda implements SuspendFunction {
    private static final int AWAIT_DOWN = 0;
    private static final int AWAIT_UP = 1;

    public final int kind;
    private final PointerInputScope scope;
    private final BackHandlerDisposable observer;
    /** 0 before the first wait, 1 when resumed with the next pointer change. */
    private int label;
    /** Where the detector is in the current gesture. */
    private int stage = AWAIT_DOWN;
    /** The press detector's last change, which a drag may consume after this block saw it. */
    private PointerInputChange previous;

    public LayoutBlock(PointerInputScope scope, BackHandlerDisposable observer, Continuation completion, int kind) {
        super(2, completion);
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LayoutBlock(scope, observer, completion, kind);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((LayoutBlock) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("No pointer block of kind " + kind);
        }
        if (kind == 2) {
            return dragEachGesture(result);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                onPressChange((PointerInputChange) result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The detectors run until their coroutine is cancelled; a cancelled wait throws above.
        while (true) {
            label = 1;
            Object next = scope.awaitPointerEvent(this);
            if (next == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return next;
            }
            onPressChange((PointerInputChange) next);
        }
    }

    /** Kind 2: the drag detector of {@link DragGestureBlock}, reporting to the observer, until cancelled. */
    private Object dragEachGesture(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            DragGestureBlock drag = new DragGestureBlock(start -> {
                observer.onStart(((Offset) start).packedValue);
                return Unit.INSTANCE;
            }, (change, moved) -> {
                observer.onDrag(((Offset) moved).packedValue);
                return Unit.INSTANCE;
            }, () -> {
                observer.onStop();
                return Unit.INSTANCE;
            }, () -> {
                observer.onCancel();
                return Unit.INSTANCE;
            }, null, 1);
            return GestureLoops.awaitEachGesture(scope, drag, this);
        }
        // The gesture loop ends only by throwing (the coroutine was cancelled).
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** Whether the change is a pointer going down. */
    private static boolean isDown(PointerInputChange change) {
        return change.getPressed() && !change.getPreviousPressed();
    }

    private void onPressChange(PointerInputChange change) {
        if (stage == AWAIT_DOWN) {
            if (isDown(change)) {
                observer.onDown(change.getPosition());
                previous = change;
                stage = AWAIT_UP;
            }
            return;
        }
        // A consumed change means another detector took the gesture (or it was cancelled): the
        // release is not reported as an up.
        if (change.isConsumed() || previous.isConsumed()) {
            previous = null;
            stage = AWAIT_DOWN;
            return;
        }
        if (!change.getPressed()) {
            previous = null;
            stage = AWAIT_DOWN;
            observer.onUp();
            return;
        }
        previous = change;
    }
}
