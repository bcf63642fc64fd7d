package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A vertical slide's offset for a packed size (width in the high word, height in the low): the
 * offset callback's distance for the height, packed as (0, distance); kind 0 slides in, 1 out.
 */
public final class StateProvider implements Function1 {
    private final Callback3 offset;
    private final int kind;

    public StateProvider(Callback3 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        int height = (int) (((Number) size).longValue() & 0xFFFFFFFFL);
        return (long) ((Number) offset.invoke(height)).intValue() & 0xFFFFFFFFL;
    }
}
