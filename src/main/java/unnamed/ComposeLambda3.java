/*
 * Wraps a two-argument action as a no-argument click callback whose arguments come from two
 * Compose states.
 */
package unnamed;

/** A button's click (kind 1): hands the two states' values to the action. */
public final class ComposeLambda3 implements ActionCallback3 {
    private final kotlin.jvm.functions.Function2 action;
    private final androidx.compose.runtime.MutableState first;
    private final androidx.compose.runtime.MutableState second;

    public ComposeLambda3(kotlin.jvm.functions.Function2 action, androidx.compose.runtime.MutableState first,
            androidx.compose.runtime.MutableState second, int kind) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // The states are read here rather than in the constructor, so the action gets their values
        // at the moment of the tap.
        return action.invoke(first.getValue(), second.getValue());
    }
}
