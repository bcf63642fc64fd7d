/*
 * Listener that sets matched to true the first time it sees the target event, compared by
 * reference; later events never reset it.
 */
package unnamed;

public final class TargetMatcher implements LifecycleEventListener {
    public boolean matched;
    public final LifecycleEvent target;

    public TargetMatcher(LifecycleEvent target) {
        this.target = target;
    }

    @Override
    public final void onStateChanged(ComponentRegistry source, LifecycleEvent obj) {
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
