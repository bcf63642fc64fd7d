package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@link ModelSelectorUi#ModelSelector} again with the same arguments when its group
 * restarts. The exit number says which return of ModelSelector registered the block (0 the early
 * return of an empty list, 1 the end); both restart it the same way.
 */
public final class ModelSelectorRestart implements Function2 {
    public final ArrayList models;
    public final String selectedModelId;
    public final Callback onSelect;
    public final Modifier modifier;
    public final int changed;

    public ModelSelectorRestart(ArrayList models, String selectedModelId, Callback onSelect, Modifier modifier,
            int changed, int exit) {
        this.models = models;
        this.selectedModelId = selectedModelId;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ModelSelectorUi.ModelSelector(models, selectedModelId, onSelect, modifier, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
