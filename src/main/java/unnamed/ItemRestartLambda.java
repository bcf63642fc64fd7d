/*
 * Keeps one ModelSelectorUi.ModelRow call's arguments and, when invoked as the group's restart
 * block with a composer, runs ModelRow again with them, passing the saved changed flags with their
 * lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@link ModelSelectorUi#ModelRow} again with the same arguments when its group restarts
 * (variant 3).
 */
public final class ItemRestartLambda implements Function2 {
    public final ModelItem model;
    public final boolean isSelected;
    public final BooleanFunction onClick;
    public final int changed;
    public final int variant;

    public ItemRestartLambda(ModelItem model, boolean isSelected, BooleanFunction onClick, int changed, int variant) {
        this.model = model;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Variant 3 is the only case with a restart here; any other variant throws instead of
        // composing nothing.
        if (variant != 3) {
            throw new IllegalStateException("No restart for variant " + variant);
        }
        ModelSelectorUi.ModelRow(model, isSelected, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
