package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the item at {@link #index} from a list of the video form and hands the rest on: a photo
 * (kind 0), an element (kind 1), or a scene (kind 2, handed on as the scenes' JSON).
 */
public final class IndexedListAction implements ActionCallback3 {
    private final int index;
    private final int kind;
    private final Callback onChange;
    private final List items;

    public IndexedListAction(int index, int kind, Callback onChange, List items) {
        this.index = index;
        this.kind = kind;
        this.onChange = onChange;
        this.items = items;
    }

    @Override
    public Object invoke() {
        ArrayList rest = new ArrayList(items);
        if (index >= 0 && index < rest.size()) {
            rest.remove(index);
        }
        onChange.invoke(kind == 2 ? MediaElementsKt.EncodePrompts(rest) : rest);
        return kotlin.Unit.INSTANCE;
    }
}
