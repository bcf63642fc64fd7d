package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions that the screens and helpers pass around, told apart by {@code kind}.
 * Kind 29 turns a subtitle word into the normalized form that word timings are matched against.
 */
public final class RoleTransform implements Function1<Object, Object> {
    private final int kind;

    public RoleTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                // Kind 20: a caption template's key, which keys its row in the template list.
                return ((SubTemplate) value).key;
            case 29:
                return SubtitleUtils.normalizePersian((String) value);
            default:
                throw new IllegalStateException("RoleTransform has no function of kind " + this.kind);
        }
    }
}
