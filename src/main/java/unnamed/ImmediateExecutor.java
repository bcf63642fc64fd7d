package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over, so a provider's answer reaches the
 * request's callback without a thread switch. The kind is the caller's (0 for the credential
 * request).
 */
public final class ImmediateExecutor implements Executor {
    public final int kind;

    public ImmediateExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
