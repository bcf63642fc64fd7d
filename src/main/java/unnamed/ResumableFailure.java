/*
 * Exceptional completion with an extra int flag, updated atomically through resumedUpdater, which
 * binds to the field by name when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResumableFailure extends CompletedExceptionally {

    private volatile int _resumed$volatile;

    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumableFailure.class, "_resumed$volatile");

    public ResumableFailure(Throwable th, boolean seen) {
        super(th, seen);
    }
}
