/*
 * Adapts two kinds of target to lifecycle events, chosen by the type code given at construction.
 * Type 0 forwards each event to a Callback3, and any other type toggles a VisibilityTracker's
 * started flag.
 */
package unnamed;

public final class Callback2 implements LifecycleEventListener {
    public final int type;
    public final Object target;

    public Callback2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(ComponentRegistry componentRegistry, LifecycleEvent lifecycle) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Callback3) obj).invoke(lifecycle);
                break;
            default:
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                // Only ON_START and ON_STOP change the flag; every other event leaves it as it
                // was.
                if (lifecycle == LifecycleEvent.ON_START) {
                    visibilityTracker.started = true;
                } else if (lifecycle == LifecycleEvent.ON_STOP) {
                    visibilityTracker.started = false;
                }
                break;
        }
    }
}
