package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The scope of one restart group: the composer hands it back from
 * {@link Composer#endRestartGroup()} and the caller stores in {@link #block} how to run the group
 * again (a function of the composer and the changed flags). When a state that the group read is
 * written, the composition marks the scope invalid and runs the block on the next frame.
 */
public final class RestartScope extends ScopeUpdateScope {
    /** Set when a state read by this scope changed; cleared when the group ran again. */
    boolean invalid;

    /** Set once the scope's group left the composition; a released scope never runs again. */
    boolean released;

    /** The composition that owns the scope, told when the scope becomes invalid. */
    final Composition composition;

    RestartScope(Composition composition) {
        this.composition = composition;
    }

    /** Asks for this group to run again on the next frame. */
    public final void invalidate() {
        if (!released && composition != null) {
            composition.invalidate(this);
        }
    }

    /** Whether the group left the composition. */
    public final boolean isReleased() {
        return released;
    }
}
