package unnamed;

/** A dialog's window options by kind: 3 is a full-screen window without the platform's width. */
public final class IndexedSlot {
    public final int kind;

    public IndexedSlot(int kind) {
        this.kind = kind;
    }

    /** Whether the window covers the whole screen. */
    public boolean fullScreen() {
        return kind == 3;
    }
}
