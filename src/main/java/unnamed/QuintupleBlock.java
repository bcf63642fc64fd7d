/*
 * Keeps the arguments of one MediaElementsKt.ElementEditor call and makes that call again with
 * whatever composer it is invoked with.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns the elements editor (kind 9) with its arguments. */
public final class QuintupleBlock implements Function2<Object, Object, Object> {
    /**
     * Held as Object and cast only in invoke, so an argument of the wrong type fails there with a
     * ClassCastException, not here.
     */
    private final Object api;
    private final Object field;
    private final Object elements;
    private final Object selection;
    private final Object onChange;
    private final int changed;
    private final int kind;

    public QuintupleBlock(Object api, Object field, Object elements, Object selection, Object onChange, int changed, int kind) {
        this.api = api;
        this.field = field;
        this.elements = elements;
        this.selection = selection;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags are ORed with 1 and passed through
        // ComposeUtils.updateChangedFlags before ElementEditor receives them.
        MediaElementsKt.ElementEditor((ApiClient) api, (FormField) field, (List) elements, (SelectionHolder) selection,
                (Callback) onChange, (Composer2) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
