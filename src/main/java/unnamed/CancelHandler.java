/*
 * Gives a cancellation handler a debug description. Kind 0 wraps a Callback3 and prints its
 * class's simple name with this handler's hex address; any other kind wraps a Releasable and
 * prints that object's own string form.
 */
package unnamed;

public final class CancelHandler implements CancelCallback {
    public final Object target;
    public final int kind;

    public CancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Callback3) obj).getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((Releasable) obj) + "]";
        }
    }
}
