package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The thread that runs a blocking block for a coroutine (MultiTaskLambda kind 7): when the job is
 * cancelled meanwhile, the thread is interrupted, so a blocking call in the block ends with an
 * InterruptedException. The state goes WORKING (0) to FINISHED (1) when the block ends first, or
 * to INTERRUPTING (2) and INTERRUPTED (3) when the cancellation comes first.
 */
public final class tb4 implements Function1<Throwable, Unit> {
    static final int WORKING = 0;
    static final int FINISHED = 1;
    static final int INTERRUPTING = 2;
    static final int INTERRUPTED = 3;

    /** The updater of {@link #state}; the block's runner reads it before it starts. */
    public static final AtomicIntegerFieldUpdater<tb4> r = AtomicIntegerFieldUpdater.newUpdater(tb4.class, "state");

    volatile int state = WORKING;

    /** The thread that made this state and runs the block. */
    private final Thread targetThread = Thread.currentThread();

    /** The job's completion handle, set by the runner; disposed when the block ends first. */
    public DisposableHandle q;

    /** The job is being cancelled: interrupts the block's thread unless the block has ended. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = r.get(this);
            if (current != WORKING) {
                if (current == FINISHED || current == INTERRUPTING || current == INTERRUPTED) {
                    return Unit.INSTANCE;
                }
                u(current);
            }
            if (r.compareAndSet(this, WORKING, INTERRUPTING)) {
                targetThread.interrupt();
                r.set(this, INTERRUPTED);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The block has ended: stops listening to the job, or, when an interrupt was sent, waits for it
     * and clears the thread's interrupted flag so that it does not reach the caller's next call.
     */
    public void t() {
        while (true) {
            int current = r.get(this);
            if (current == WORKING) {
                if (r.compareAndSet(this, WORKING, FINISHED)) {
                    q.dispose();
                    return;
                }
            } else if (current == INTERRUPTED) {
                Thread.interrupted();
                return;
            } else if (current != INTERRUPTING) {
                u(current);
            }
        }
    }

    /** A state that no step makes: fails. */
    public static void u(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
