package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions that the screens and helpers pass around, told apart by {@code kind}.
 * Kind 29 turns a subtitle word into the normalized form that word timings are matched against.
 * Kinds 4 and 13 are semantics blocks: a selectable group, and a polite live region.
 */
public final class RoleTransform implements Function1<Object, Object>, wf1 {
    private final int kind;

    public RoleTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4:
                // Kind 4: the top-up packages are one group of which one is chosen.
                ((Builder2) value).set(ContentTags.SELECTABLE_GROUP, kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                // Kind 13: the top-up status band's changes are announced when they come.
                ((Builder2) value).set(ContentTags.LIVE_REGION, 0);
                return kotlin.Unit.INSTANCE;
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
