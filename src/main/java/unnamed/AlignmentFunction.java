package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The alignment of a spaced arrangement's items in the room left over (remaining size, layout
 * direction → offset). Kind 11, the one the screens use, keeps the items at the start: offset 0.
 */
public final class AlignmentFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object remaining, Object direction) {
        if (kind != 11) {
            throw new IllegalStateException("alignment kind " + kind);
        }
        return 0;
    }
}
