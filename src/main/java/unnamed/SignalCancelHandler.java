package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A continuation's cancellation handler that cancels a {@link CancellationSignal}, so that a
 * platform request started with that signal stops when the suspended caller is cancelled.
 */
public final class SignalCancelHandler implements Function1 {
    public final CancellationSignal signal;

    public SignalCancelHandler(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public Object invoke(Object cause) {
        signal.cancel();
        return Unit.INSTANCE;
    }
}
