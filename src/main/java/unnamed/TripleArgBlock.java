/*
 * Stores an image entry's arguments and, given a composer, calls MediaElementsKt.ImageEntry again
 * with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns a photo's tile (kind 14) with its arguments. */
public final class TripleArgBlock implements Function2<Object, Object, Object> {
    private final Object image;
    private final Object label;
    private final Object onRemove;
    private final int changed;
    private final int kind;

    public TripleArgBlock(Object image, Object label, Object onRemove, int changed, int kind) {
        this.image = image;
        this.label = label;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The casts throw ClassCastException unless the objects are an ImageData, a String and an
        // ActionCallback3; changed gets bit 0 set before updateChangedFlags.
        MediaElementsKt.ImageEntry((ImageData) image, (String) label, (ActionCallback3) onRemove, (Composer2) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        // Function2 needs a return value, and Unit.INSTANCE carries none.
        return Unit.INSTANCE;
    }
}
