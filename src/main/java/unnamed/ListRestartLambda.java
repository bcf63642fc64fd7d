package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@link ModelSelectorUi#ModelPickerSheet} again with the same arguments when its group
 * restarts (variant 8).
 */
public final class ListRestartLambda implements Function2 {
    public final ArrayList models;
    public final String selectedModelId;
    public final Callback onSelect;
    public final BooleanFunction onDismiss;
    public final int changed;
    public final int variant;

    /** The last switch is left at false by its caller and changes nothing here. */
    public ListRestartLambda(ArrayList models, String selectedModelId, Callback onSelect,
            BooleanFunction onDismiss, int changed, int variant, boolean unused) {
        this.models = models;
        this.selectedModelId = selectedModelId;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (variant != 8) {
            throw new IllegalStateException("No restart for variant " + variant);
        }
        ModelSelectorUi.ModelPickerSheet(models, selectedModelId, onSelect, onDismiss,
                (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
