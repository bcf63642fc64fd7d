/*
 * Stores a duration section's field, value and callback and, given a composer, calls
 * MediaElementsKt.DurationSection again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns the scenes editor (kind 19) with its arguments. */
public final class TripleValueBlock implements Function2<Object, Object, Object> {
    private final Object field;
    private final Object value;
    private final Object onChange;
    private final int changed;
    private final int kind;

    public TripleValueBlock(Object field, Object value, Object onChange, int changed, int kind) {
        this.field = field;
        this.value = value;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // value is passed uncast, so any type reaches DurationSection; field and onChange must be
        // a FormField and a Callback, and changed gets bit 0 set before updateChangedFlags.
        MediaElementsKt.DurationSection((FormField) field, value, (Callback) onChange, (Composer2) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
