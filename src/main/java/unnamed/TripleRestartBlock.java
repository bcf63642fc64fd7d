/*
 * Stores three arguments plus changed and default masks and, given a composer, calls one of two
 * MediaElementsKt functions again: FieldHeader for kind 5, SectionButton for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns a field's header (kind 5) or a round remove button (kind 6) with its arguments. */
public final class TripleRestartBlock implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int defaults;
    private final int kind;

    public TripleRestartBlock(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 5 is tested, so every other kind, not just 6, reaches SectionButton; the three
        // objects must then be a String, an ActionCallback3 and a UiModifier or the casts throw.
        if (kind == 5) {
            MediaElementsKt.FieldHeader((String) first, (String) second, (String) third, (Composer2) composer,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
        } else {
            MediaElementsKt.SectionButton((String) first, (ActionCallback3) second, (UiModifier) third, (Composer2) composer,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
