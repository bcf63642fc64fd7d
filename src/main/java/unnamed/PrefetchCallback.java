package unnamed;

import kotlin.Unit;

/**
 * What a lazy layout's prefetch scheduler runs for an item index ahead of need: the item is
 * composed, then measured, so that scrolling to it finds it ready.
 */
public final class PrefetchCallback implements Callback3 {
    public final Precomposer precomposer;
    public final TaskHandle handle;
    public final Measurer measurer;

    public PrefetchCallback(Precomposer precomposer, TaskHandle handle, Measurer measurer) {
        this.precomposer = precomposer;
        this.handle = handle;
        this.measurer = measurer;
    }

    @Override
    public Object invoke(Object index) {
        Object composed = precomposer.precompose(((Number) index).intValue());
        measurer.measure(composed, handle.constraints());
        return Unit.INSTANCE;
    }
}
