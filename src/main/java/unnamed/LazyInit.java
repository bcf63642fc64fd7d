/*
 * A Function0 whose invoke picks what to build by its kind number, casting target to the type that
 * kind needs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value's initializer; kind 23 builds a bounds node's {@link NodeState}. */
public final class LazyInit implements Function0<Object> {
    public final int kind;
    public final Object target;

    public LazyInit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                // For kind 23, target must be a LazyDelegateNode, or this cast throws
                // ClassCastException.
                return new NodeState((LazyDelegateNode) target);
            default:
                // The constructor accepts any kind, so an unknown kind fails only when invoke
                // runs.
                throw new IllegalStateException("no initializer of kind " + kind);
        }
    }
}
