package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composition tied to its host view's lifecycle: its content is set once the view's owners are
 * known and composed from when the lifecycle is created; the lifecycle's end disposes it.
 */
public final class CompositionHost implements LifecycleEventListener {
    public final Composition composition;
    public boolean disposed;
    /** The content last set, composed when the lifecycle is created. */
    public Function2 content;
    /** The lifecycle this host observes, null until it is added to one. */
    public Dispatcher3 lifecycle;

    public CompositionHost(Composition composition) {
        this.composition = composition;
    }

    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !disposed && content != null) {
            composition.setContent(new ComposableContent(-1723985096, true, new ContentWrapper(28, content, this, null)));
        }
    }

    /** Ends the composition and stops observing the lifecycle. */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            composition.dispose();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }
}
