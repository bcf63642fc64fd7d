package unnamed.prefetch;

import java.util.ArrayList;
import unnamed.PrefetchRequest;

/**
 * A prefetch scheduler's requests that have neither run nor been cancelled (the name the scheduler
 * gives it; {@link unnamed.PaintState} is the canvas's).
 */
public final class PaintState extends ArrayList<PrefetchRequest> {
    public PaintState(int capacity) {
        super(capacity);
    }
}
