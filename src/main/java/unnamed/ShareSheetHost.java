package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A text selection's context menu as it is built: the items, in the order they are added. */
public final class ShareSheetHost {
    public final List<Object> sink = new ArrayList<>();
}
