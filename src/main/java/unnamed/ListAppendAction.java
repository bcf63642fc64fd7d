package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds an empty item at the end of a list of the video form: an element with no photos, clip or
 * voice (kind 0), or a scene with no prompt and the default 5 seconds (kind 1, handed on as the
 * scenes' JSON).
 */
public final class ListAppendAction implements ActionCallback3 {
    private final int kind;
    private final Callback onChange;
    private final List items;

    public ListAppendAction(int kind, Callback onChange, List items) {
        this.kind = kind;
        this.onChange = onChange;
        this.items = items;
    }

    @Override
    public Object invoke() {
        ArrayList next = new ArrayList(items);
        if (kind == 1) {
            next.add(new PromptDuration("", 5));
            onChange.invoke(MediaElementsKt.EncodePrompts(next));
        } else {
            next.add(new MediaElement(new ArrayList(), null, null));
            onChange.invoke(next);
        }
        return kotlin.Unit.INSTANCE;
    }
}
