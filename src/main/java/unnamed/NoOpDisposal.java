package unnamed;

/**
 * The result of an effect that set up nothing to take back (kind 2: an animation group's
 * coroutine, which ends with its scope).
 */
public final class NoOpDisposal implements CleanupTask {
    public final int kind;

    public NoOpDisposal(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
