package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument step chosen by kind. Kind 27 is the scroll an overscroll effect hands its
 * remaining delta to: it takes a packed offset (Long), scrolls it through the captured
 * {@link ScrollableController} under the scope of its running scroll as a drag, and returns the
 * packed offset used.
 */
public final class ScrollRunnable implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public ScrollRunnable(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 27) {
            ScrollableController controller = (ScrollableController) captured;
            return controller.scrollBy(controller.getScrollSpec(), (Long) arg, 1);
        }
        throw new IllegalStateException("no step of kind " + kind);
    }
}
