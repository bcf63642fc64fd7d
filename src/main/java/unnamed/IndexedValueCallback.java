package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a new value for the item at {@link #index} of a list of the video form: an uploaded clip
 * or sound (kind 0; null removes it), a scene's seconds given as text (kind 1) or a scene's
 * prompt (kind 2); scenes are handed on as their JSON.
 */
public final class IndexedValueCallback implements Callback {
    private final int index;
    private final int kind;
    private final Callback onChange;
    private final List items;

    public IndexedValueCallback(int index, int kind, Callback onChange, List items) {
        this.index = index;
        this.kind = kind;
        this.onChange = onChange;
        this.items = items;
    }

    /**
     * A text field's change (MarketSections.InfoCard): onChange gets the text cut to limit
     * characters; kind is 0.
     */
    public IndexedValueCallback(Callback onChange, int limit, int kind) {
        this(limit, kind, onChange, null);
    }

    @Override
    public Object invoke(Object value) {
        if (items == null) {
            String text = (String) value;
            return onChange.invoke(text.length() > index ? text.substring(0, index) : text);
        }
        ArrayList next = new ArrayList(items);
        if (index < 0 || index >= next.size()) {
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 0) {
            if (value == null) {
                next.remove(index);
            } else {
                next.set(index, value);
            }
            onChange.invoke(next);
            return kotlin.Unit.INSTANCE;
        }
        PromptDuration scene = (PromptDuration) next.get(index);
        next.set(index, kind == 1 ? new PromptDuration(scene.prompt, Integer.parseInt((String) value))
                : new PromptDuration((String) value, scene.duration));
        onChange.invoke(MediaElementsKt.EncodePrompts(next));
        return kotlin.Unit.INSTANCE;
    }
}
