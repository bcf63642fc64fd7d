/*
 * Holds the settings of a drag gesture and, when invoked in a pointer input scope, runs a gesture
 * loop whose callbacks share the pointer list and the same MutableState. The loop's result is
 * turned into Unit unless the loop suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final Callback3 sizeModifier;
    public final List pointers;
    public final MutableState onGesture;
    public final float minDistance;
    public final double startX;
    public final double startY;
    public final boolean consumeEvents;
    public final SuspendFunction onDrag;
    public final float scale;

    /**
     * Builds a DragGestureBlock from an IndexSnapper, a QuotaSlider and two ValueLambda instances
     * with ids 12 and 13, all over onGesture. IndexSnapper gets startY before startX, while
     * QuotaSlider gets startX before startY.
     */
    @Override
    public final Object invoke(PointerInputScope layoutScope, Continuation continuation) {
        List finalCellCount = this.pointers;
        MutableState onHide = this.onGesture;
        double y = this.startY;
        double x = this.startX;
        boolean finalRowCount = this.consumeEvents;
        float controller = this.minDistance;
        float threshold = layoutScope.getTouchSlop();
        Object result = GestureLoops.awaitEachGesture(layoutScope, new DragGestureBlock(new IndexSnapper(this.sizeModifier, finalCellCount, onHide, y, x, finalRowCount, controller, this.scale), new QuotaSlider(controller, x, y, finalRowCount, this.onDrag, finalCellCount, onHide), new ValueLambda(12, onHide), new ValueLambda(13, onHide), null, 1), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons displayMetrics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed through unchanged; any other result of the gesture loop becomes Unit.
        if (result != displayMetrics) {
            result = unit;
        }
        return result == displayMetrics ? result : unit;
    }

    /**
     * The two doubles arrive as d then d2 and are stored as startX then startY.
     */
    public PointerInputHandler2(Callback3 callback3, List list, MutableState mutableState2, float f, double d, double d2, boolean z, SuspendFunction suspendFunction, float scale) {
        this.sizeModifier = callback3;
        this.pointers = list;
        this.onGesture = mutableState2;
        this.minDistance = f;
        this.startX = d;
        this.startY = d2;
        this.consumeEvents = z;
        this.onDrag = suspendFunction;
        this.scale = scale;
    }
}
