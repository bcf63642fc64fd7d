package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A colour menu row's tap (kind 1): hands the option's value to onSelect and closes the menu. */
public final class ChoiceAction implements BooleanFunction {
    private final Function1 onSelect;
    private final LabeledOption option;
    private final MutableState expanded;

    public ChoiceAction(Function1 onSelect, LabeledOption option, MutableState expanded, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(option.value);
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
