package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Adds a newly uploaded clip or sound (kind 6) at the end of a clips or sounds field. */
public final class IndexedListCallback implements Callback {
    private final int kind;
    private final Callback onChange;
    private final List items;

    public IndexedListCallback(int kind, Callback onChange, List items) {
        this.kind = kind;
        this.onChange = onChange;
        this.items = items;
    }

    @Override
    public Object invoke(Object value) {
        if (value != null) {
            ArrayList next = new ArrayList(items);
            next.add(value);
            onChange.invoke(next);
        }
        return kotlin.Unit.INSTANCE;
    }
}
