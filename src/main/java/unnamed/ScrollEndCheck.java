package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Whether a grid shows one of its last items (within the last four), which is when the gallery
 * pages in more; an empty grid has not reached its end. Kind 0 is the only check.
 */
public final class ScrollEndCheck implements Function0 {
    private final GridState state;
    private final int kind;

    public ScrollEndCheck(GridState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GridLayoutInfo info = state.getLayoutInfo();
        List visible = info.visibleItems;
        if (info.itemCount == 0 || visible.isEmpty()) {
            return Boolean.FALSE;
        }
        int last = ((GridItemInfo) visible.get(visible.size() - 1)).index;
        return Boolean.valueOf(last >= info.itemCount - 4);
    }
}
