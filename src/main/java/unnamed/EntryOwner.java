package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps entries by key in two steps: the layout node that stands for each key, and the
 * {@link Entry} kept for each node. {@link EntryHandle} looks a key up through both.
 */
public class EntryOwner {
    /** Key → the {@link LayoutNode} that stands for it. */
    public final Map keyToNode = new HashMap();

    /** Layout node → its {@link Entry}. */
    public final Map entries = new HashMap();
}
