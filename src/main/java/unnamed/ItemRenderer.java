package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the chat's model menu (kind 2), for the model at the run's index: its label, checked
 * when it is the selected model, greyed and not pickable when it is not available. Picking it hands
 * its value to the callback and closes the menu.
 */
public final class ItemRenderer implements Function4 {
    public final List models;
    public final String selected;
    public final Menu menu;
    public final Callback onPick;
    public final int kind;

    public ItemRenderer(List models, String selected, Menu menu, Callback onPick, int kind) {
        this.models = models;
        this.selected = selected;
        this.menu = menu;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ChatModel model = (ChatModel) models.get(((Number) index).intValue());
        String text = model.value.equals(selected) ? "✓ " + model.label : model.label;
        ListHelper.ListItem(text, null, model.available, (ActionCallback3) () -> {
            onPick.invoke(model.value);
            menu.close();
            return Unit.INSTANCE;
        }, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
