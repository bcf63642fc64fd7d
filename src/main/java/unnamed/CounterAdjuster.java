/*
 * Raises or lowers the nestingDepth counter on a target object, choosing its type by kind: 0 means
 * a CompositionDriver, any other value a CounterOwner.
 */
package unnamed;

public final class CounterAdjuster {
    /**
     * Must match the target's real class, or the cast in increment and decrement throws
     * ClassCastException; no bounds or underflow check is made.
     */
    public final int kind;
    public final Object target;
    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CompositionDriver) target).nestingDepth--;
                return;
            default:
                ((CounterOwner) target).nestingDepth--;
                return;
        }
    }

    public final void increment() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CompositionDriver) target).nestingDepth++;
                return;
            default:
                ((CounterOwner) target).nestingDepth++;
                return;
        }
    }
}
