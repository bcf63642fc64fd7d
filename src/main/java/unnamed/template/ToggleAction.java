package unnamed.template;

import androidx.compose.runtime.MutableState;
import unnamed.BooleanFunction;

/**
 * A row of a template's two-row menu (kinds 1 and 2): closes the menu, then runs the row's action.
 * unnamed.ToggleAction is another class under this name.
 */
public final class ToggleAction implements BooleanFunction {
    private final BooleanFunction action;
    private final MutableState expanded;

    public ToggleAction(BooleanFunction action, MutableState expanded, int kind) {
        this.action = action;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        return action.invoke();
    }
}
