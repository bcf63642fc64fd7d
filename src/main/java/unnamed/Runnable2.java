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
            default:
                throw new IllegalStateException("No runnable of kind " + kind);
        }
    }
}
