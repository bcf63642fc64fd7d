package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A loaded set of choices that a list shows two to a row (see {@link ChunkRenderer}). */
public final class CalendarChoice {
    public final ArrayList items;

    public CalendarChoice(List items) {
        this.items = new ArrayList(items);
    }
}
