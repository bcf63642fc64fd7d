/*
 * Answers GridScrollInfo queries from a GridState. Each query reads the state's current layout
 * info again, so answers follow the latest layout. The first visible index is the exception: it
 * comes from the state's scroll position instead. The lines-per-viewport estimate divides the
 * viewport's main-axis length by the average visible line size plus the line spacing.
 */
package unnamed;

import java.util.List;

public final class FlowLineMeasures implements GridScrollInfo {
    public final GridState state;

    public FlowLineMeasures(GridState state) {
        this.state = state;
    }

    @Override // unnamed.GridScrollInfo
    public final int getItemCount() {
        return this.state.getLayoutInfo().itemCount;
    }

    @Override // unnamed.GridScrollInfo
    public final int getLastVisibleIndex() {
        // Takes the index of the final entry in visibleItems. hasVisibleItems tells whether such
        // an entry exists.
        return ((GridItemInfo) ListUtils.last(this.state.getLayoutInfo().visibleItems)).index;
    }

    @Override // unnamed.GridScrollInfo
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override // unnamed.GridScrollInfo
    public final int getLinesPerViewport() {
        int viewport;
        int lineSize;
        GridState gridState = this.state;
        // With nothing visible there is nothing to measure, so zero lines is reported before any
        // sizes are read.
        if (gridState.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        GridLayoutInfo data = gridState.getLayoutInfo();
        Orientation orientation = data.orientation;
        Orientation orientation2 = Orientation.Vertical;
        // The viewport size packs two ints into one long. A vertical grid takes the low 32 bits
        // and any other orientation takes the high 32 bits.
        if (orientation == orientation2) {
            viewport = (int) (data.getViewportSize() & 4294967295L);
        } else {
            viewport = (int) (data.getViewportSize() >> 32);
        }
        GridLayoutInfo lineData = gridState.getLayoutInfo();
        Orientation orientation3 = lineData.orientation;
        List list = lineData.visibleItems;
        boolean isVertical = orientation3 == orientation2;
        if (list.isEmpty()) {
            lineSize = 0;
        } else {
            // Average main-axis size of the visible lines, plus the spacing between lines
            int totalLineSize = 0;
            int lineCount = 0;
            int i3 = 0;
            // Walks the list in runs of consecutive items that share a line. The line is the row
            // number for a vertical grid and the column number otherwise. Items on the same line
            // that are not adjacent in the list count as separate lines.
            while (i3 < list.size()) {
                GridItemInfo item = (GridItemInfo) list.get(i3);
                int line = isVertical ? item.row : item.column;
                // Items whose line is -1 add nothing to the total or the count.
                if (line == -1) {
                    i3++;
                    continue;
                }
                int lineMax = 0;
                while (i3 < list.size()) {
                    GridItemInfo lineItem = (GridItemInfo) list.get(i3);
                    if ((isVertical ? lineItem.row : lineItem.column) != line) {
                        break;
                    }
                    // Item sizes are packed like the viewport size, so the same half is taken. The
                    // tallest item in the run sets that line's size.
                    lineMax = Math.max(lineMax, (int) (isVertical ? ((GridItemInfo) list.get(i3)).size & 4294967295L : ((GridItemInfo) list.get(i3)).size >> 32));
                    i3++;
                }
                totalLineSize += lineMax;
                lineCount++;
            }
            // Example: two lines of 100 and 80 with spacing 10 give 180 / 2 + 10 = 100. The
            // division truncates toward zero.
            lineSize = (totalLineSize / lineCount) + lineData.lineSpacing;
        }
        // Example: a viewport of 450 with lineSize 100 gives 4. A zero lineSize, or a viewport
        // shorter than one line, yields 1 instead.
        if (lineSize != 0 && viewport / lineSize >= 1) {
            return viewport / lineSize;
        }
        return 1;
    }

    @Override // unnamed.GridScrollInfo
    public final int getFirstVisibleIndex() {
        return this.state.scrollPosition.indexState.getIntValue();
    }
}
