/*
 * A segment of on3.f atomic slots, linked to a previous segment and identified by id through uk3.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends uk3 {
    public final AtomicReferenceArray g;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int i) {
        super(id, prev, i);
        // Sized by on3.f, the same count k() returns, so every slot index given to l must lie
        // below it.
        this.g = new AtomicReferenceArray(on3.f);
    }

    @Override
    public final int k() {
        return on3.f;
    }

    // Marks the slot as cancelled and notifies the segment
    @Override
    public final void l(int index, CoroutineContext context) {
        g.set(index, on3.e);
        m();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.e + ", hashCode=" + hashCode() + ']';
    }
}
