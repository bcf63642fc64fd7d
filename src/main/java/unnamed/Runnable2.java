package unnamed;

import android.graphics.Bitmap;

/**
 * Runnables that hand a value to a target on another thread, told apart by their kind.
 * <ul>
 * <li>26: gives the bitmap to its {@link ImageReceiver}.</li>
 * </ul>
 */
public final class Runnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public Runnable2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                ((ImageReceiver) target).receive((Bitmap) value);
                return;
            case 19: // a network event, 20 an error, 21 a session's metrics, 22 a state, 23 a track change
            case 20:
            case 21:
            case 22:
            case 23:
                ((MetricsListener) target).report(value);
                return;
            default:
                throw new IllegalStateException("No runnable of kind " + kind);
        }
    }
}
