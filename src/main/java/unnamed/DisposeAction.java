package unnamed;

/** A disposable effect's result that runs the undo action when the effect leaves. */
public final class DisposeAction implements CleanupTask {
    public final int kind;
    public final ActionCallback3 undo;

    public DisposeAction(int kind, ActionCallback3 undo) {
        this.kind = kind;
        this.undo = undo;
    }

    @Override
    public void run() {
        undo.invoke();
    }
}
