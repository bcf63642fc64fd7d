package unnamed.anchored;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Collections;
import unnamed.AbstractMutex;
import unnamed.MutableInt;
import unnamed.Value;

/**
 * The state of an anchored drag (a bottom sheet): the anchors its content may settle at, the
 * current offset along the drag axis, the value it has settled at and the one a running drag is
 * heading for. The content's measure node (CachedMeasurePolicy) sets the anchors from the
 * content's size and places the content at the offset; drags move the offset through
 * {@link #dragScope} while holding {@link #mutexHolder}'s lock. (The project's other
 * {@code StateHolder} is the marker interface of small screen-state objects.)
 */
public final class StateHolder {
    /** The anchors; a change re-runs the layout that reads them. */
    public final MutableState<Value> valueState =
            SnapshotStateKt.mutableStateOf(new Value(Collections.emptyMap()), SnapshotStateKt.structuralEqualityPolicy());

    /** Holds the lock that a drag takes for its whole run. */
    public final DragLock mutexHolder = new DragLock();

    /** The offset along the drag axis in pixels; NaN until the first anchors place the content. */
    public final MutableInt offset = new MutableInt(Float.NaN);

    /** Moves the offset for a drag that holds the lock. */
    public final DragScope dragScope = new DragScope();

    private final MutableState<Object> content;
    private final MutableState<Object> pending =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The value the content is heading for: a running drag's target, else the anchor nearest to
     * the offset, else (before the first layout) the settled value.
     */
    public final State<Object> targetState;

    public StateHolder(Object initialValue) {
        content = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        targetState = SnapshotStateKt.derivedStateOf(() -> {
            Object target = pending.getValue();
            if (target != null) {
                return target;
            }
            float current = offset.getFloatValue();
            Object closest = Float.isNaN(current) ? null : getAnchors().closestAnchor(current);
            return closest != null ? closest : content.getValue();
        });
    }

    /** The anchors (the measure code reads them as the state's value). */
    public Value getValue() {
        return valueState.getValue();
    }

    /** The anchors. */
    public Value getAnchors() {
        return valueState.getValue();
    }

    /** Records the value the content has settled at. */
    public void setContent(Object value) {
        content.setValue(value);
    }

    /** Records the value a drag is heading for (null when none is). */
    public void setPending(Object value) {
        pending.setValue(value);
    }

    /** The offset; it must have been set by a layout with anchors. */
    public float requireOffset() {
        float current = offset.getFloatValue();
        if (Float.isNaN(current)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return current;
    }

    /** Where a drag by delta pixels moves the offset, kept between the first and last anchor. */
    public float newOffsetForDelta(float delta) {
        float current = offset.getFloatValue();
        float next = (Float.isNaN(current) ? 0.0f : current) + delta;
        Value anchors = getAnchors();
        float min = anchors.minAnchor();
        float max = anchors.maxAnchor();
        if (Float.isNaN(min)) {
            return next;
        }
        return Math.max(min, Math.min(max, next));
    }

    /** The value the content has settled at. */
    public Object getCurrentValue() {
        return content.getValue();
    }

    /** Whether a settle may go to a value; a sheet that may always close or open takes every value. */
    public kotlin.jvm.functions.Function1<Object, Boolean> confirmValueChange = value -> Boolean.TRUE;

    /**
     * Where a drag that ends at offset with velocity (pixels a second) settles: past the speed of a
     * fling the next anchor in its direction, else the anchor nearest to the offset.
     */
    public Object computeTarget(float offset, float velocity, Object currentValue) {
        Value anchors = getAnchors();
        // The speed in pixels a second from which a drag's end counts as a fling.
        float flingVelocity = 125f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        Object target = Math.abs(velocity) >= flingVelocity
                ? anchors.closestAnchor(offset, velocity > 0f) : anchors.closestAnchor(offset);
        return target != null ? target : currentValue;
    }

    /** The drag's hold on the state: the lock that drags and the measure pass share. */
    public static final class DragLock {
        public final AbstractMutex mutex = new AbstractMutex();
    }

    /** What a drag moves the content with. */
    public final class DragScope {
        /** Puts the content at newOffset. */
        public void dragTo(float newOffset) {
            offset.setFloatValue(newOffset);
        }
    }
}
