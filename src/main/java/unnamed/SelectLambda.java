package unnamed;

import kotlin.Unit;

/**
 * The pick handler of a selection sheet (variant 1): closes the sheet by setting its expanded
 * state to false, then hands the picked value to onSelect.
 */
public final class SelectLambda implements Callback {
    public final Callback onSelect;
    public final StateValue expanded;
    public final int variant;

    public SelectLambda(Callback onSelect, StateValue expanded, int variant) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        if (variant != 1) {
            throw new IllegalStateException("No select action for variant " + variant);
        }
        expanded.setValue(Boolean.FALSE);
        onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}
