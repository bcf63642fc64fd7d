package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The model picker's list (ScreenContentLambda mode 2, kind 4): the models that pass the search and
 * the feature filter, then the extra ones, each a row that is checked when it is the current value,
 * greyed when not available, and hands its value to onPick. The current model comes first when the
 * filters hide it, so the choice in force stays in sight.
 */
public final class SendAction implements Callback3 {
    private static final int ROW_KEY = 1655031901;

    public final List entries;
    public final List extraEntries;
    public final String currentValue;
    public final ChatModel current;
    public final Callback onPick;
    public final int kind;

    public SendAction(List entries, List extraEntries, String currentValue, ChatModel current, Callback onPick, int kind) {
        this.entries = entries;
        this.extraEntries = extraEntries;
        this.currentValue = currentValue;
        this.current = current;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List models = new ArrayList();
        if (current != null && !entries.contains(current) && !extraEntries.contains(current)) {
            models.add(current);
        }
        models.addAll(entries);
        models.addAll(extraEntries);
        ((LazyScope) scope).items(models.size(), index -> ((ChatModel) models.get((Integer) index)).value, null,
                new ComposableContent(ROW_KEY, true, (Function4) (item, index, composer, changed) -> {
                    ChatModel model = (ChatModel) models.get((Integer) index);
                    String text = model.value.equals(currentValue) ? "✓ " + model.label : model.label;
                    ListHelper.ListItem(text, null, model.available, (ActionCallback3) () -> onPick.invoke(model.value),
                            (Composer) composer, 0, 2);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
