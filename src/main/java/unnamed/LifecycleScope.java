package unnamed;

/** Runs a callback with the widget each time its classification is ready. */
public final class LifecycleScope implements WidgetListener {
    private final Callback3 onReady;

    public LifecycleScope(Callback3 onReady) {
        this.onReady = onReady;
    }

    @Override
    public void onClassified(ContextualWidget widget) {
        onReady.invoke(widget);
    }
}
