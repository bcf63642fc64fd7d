package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The change of one pointer between two pointer events: where and whether it is down now and at
 * the event before, with the pointer's id, kind and the scroll/scale/pan values that mouse wheels
 * and trackpads add. Positions are offsets packed into a long ({@link IsPressed#pack}).
 */
public final class GestureEvent {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /** Whether a gesture detector has already used this change. */
    public boolean consumed;
    /** The single-change view a detector got of this change ({@link LayoutScope}); its consume counts here. */
    public androidx.compose.ui.input.pointer.PointerInputChange detectorChange;
    /** The pointer kind (touch, mouse, stylus, eraser) as the platform numbers it. */
    public final int type;
    /** Positions the platform batched between the previous event and this one, oldest first. */
    public final List historical;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /** The position before any transformation of the layer it is delivered to. */
    public final long originalPosition;

    /** A change made by the app (a synthetic cancel), which may start out consumed. */
    public GestureEvent(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type, Collections.emptyList(), scrollDelta, scaleFactor, panOffset, position);
        this.consumed = consumed;
    }

    /** A change built from a platform event, with its batched history. */
    public GestureEvent(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, float scaleFactor, long panOffset, long originalPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalPosition = originalPosition;
    }

    /** Marks the change as used, so other handlers leave the pointer alone. */
    public void consume() {
        consumed = true;
    }

    /** Whether this change was used, directly or through the detector's view of it. */
    public boolean isConsumed() {
        return consumed || (detectorChange != null && detectorChange.isConsumed());
    }
}
