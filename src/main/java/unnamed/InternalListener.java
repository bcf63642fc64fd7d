package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;

/**
 * Calls back on each global layout of a view's window while the view is attached (a drop-down
 * menu measures the room left under its anchor from it, DispatchLambda2 kind 18). It follows the
 * view's attaching and detaching until {@link #dispose} takes it off.
 */
public final class InternalListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final Function0 onGlobalLayout;
    private boolean registered;
    private boolean disposed;

    public InternalListener(View view, Function0 onGlobalLayout) {
        this.view = view;
        this.onGlobalLayout = onGlobalLayout;
        view.addOnAttachStateChangeListener(this);
        register();
    }

    @Override
    public void onGlobalLayout() {
        onGlobalLayout.invoke();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        register();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        unregister();
    }

    /** Stops following the view and its layouts. */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            unregister();
            view.removeOnAttachStateChangeListener(this);
        }
    }

    private void register() {
        if (!registered && !disposed && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            registered = true;
        }
    }

    private void unregister() {
        if (registered) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            registered = false;
        }
    }
}
