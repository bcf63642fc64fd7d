package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a lazy list or grid: each child is one item (every item is composed). Items are
 * measured without a height limit and laid out in lines top to bottom: in a list one item a line,
 * aligned across the width; in a grid the width is divided into the cells' columns and items fill
 * each line left to right, an item spanning several columns (a full-width header) starting a new
 * line when it does not fit. The lines are moved up by the state's scroll position, and the
 * visible items are published to the state as its layout info.
 */
final class LazyLayoutPolicy implements MeasurePolicy {
    private final LazyLayoutState state;
    private final LazyScope items;
    private final GridCells cells;
    private final VerticalArrangement vertical;
    private final HorizontalArrangement horizontal;
    private final HorizontalAlignment alignment;
    private final PaddingValues padding;

    /** A list's layout: cells and horizontal are null. A grid's: alignment is null. */
    LazyLayoutPolicy(LazyLayoutState state, LazyScope items, GridCells cells, VerticalArrangement vertical,
            HorizontalArrangement horizontal, HorizontalAlignment alignment, PaddingValues padding) {
        this.state = state;
        this.items = items;
        this.cells = cells;
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.alignment = alignment;
        this.padding = padding;
    }

    @Override
    public MeasureResult measure(Context2 scope, long c) {
        LayoutDirection direction = scope.getLayoutDirection();
        int left = padding == null ? 0 : scope.roundToPx(padding.calculateLeftPadding(direction));
        int right = padding == null ? 0 : scope.roundToPx(padding.calculateRightPadding(direction));
        int top = padding == null ? 0 : scope.roundToPx(padding.calculateTopPadding());
        int bottom = padding == null ? 0 : scope.roundToPx(padding.calculateBottomPadding());
        int maxWidth = Constraints.getMaxWidth(c);
        int inner = maxWidth == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxWidth - left - right);
        int columnGap = horizontal == null ? 0 : scope.roundToPx(horizontal.getSpacing());
        int lineGap = scope.roundToPx(vertical.getSpacing());
        int columns = cells == null || inner == Constraints.INFINITY ? 1 : cells.columns(scope, inner, columnGap);
        int cell = cells == null ? inner : Math.max(0, (inner - (columns - 1) * columnGap) / columns);

        List<MeasurableSource> children = scope.measurables;
        int count = children.size();
        MeasuredPlaceable[] placed = new MeasuredPlaceable[count];
        int[] line = new int[count];
        int[] column = new int[count];
        int lines = 0;
        int next = columns;
        int widest = 0;
        for (int i = 0; i < count; i++) {
            int span = cells == null ? 1 : items.getSpan(i, columns);
            if (next + span > columns) {
                lines++;
                next = 0;
            }
            line[i] = lines - 1;
            column[i] = next;
            next += span;
            int width = span * cell + (span - 1) * columnGap;
            placed[i] = children.get(i).measure(cells == null ? Constraints.pack(0, inner, 0, Constraints.INFINITY)
                    : Constraints.pack(width, width, 0, Constraints.INFINITY));
            widest = Math.max(widest, placed[i].width);
        }
        int[] lineStart = new int[lines];
        int[] lineSize = new int[lines];
        for (int i = 0; i < count; i++) {
            lineSize[line[i]] = Math.max(lineSize[line[i]], placed[i].height);
        }
        int extent = 0;
        for (int l = 0; l < lines; l++) {
            lineStart[l] = extent;
            extent += lineSize[l] + (l < lines - 1 ? lineGap : 0);
        }
        int[] starts = new int[count];
        int[] ends = new int[count];
        for (int i = 0; i < count; i++) {
            starts[i] = lineStart[line[i]];
            ends[i] = starts[i] + (cells == null ? placed[i].height : lineSize[line[i]]);
        }
        int width = Constraints.constrainWidth(c, cells == null ? widest + left + right : maxWidth);
        int height = Constraints.constrainHeight(c, top + extent + bottom);
        int scrolled = state.applyPosition(starts, ends, items, Math.max(0, top + extent + bottom - height));

        List visible = new ArrayList();
        for (int i = 0; i < count; i++) {
            int y = top + starts[i] - scrolled;
            if (y < height && y + placed[i].height > 0) {
                visible.add(cells == null ? new ListItemInfo(i, starts[i] - scrolled, placed[i].height)
                        : new GridItemInfo(i, line[i], column[i], ((long) placed[i].width << 32) | placed[i].height));
            }
        }
        state.publish(cells == null ? new ListLayoutInfo(visible, lineGap, count, ((long) width << 32) | height, top, bottom)
                : new GridLayoutInfo(visible, count, Orientation.Vertical, lineGap, ((long) width << 32) | height));

        int space = width - left - right;
        return new MeasureResult(width, height, null, placement -> {
            for (int i = 0; i < count; i++) {
                int y = top + starts[i] - scrolled;
                if (cells == null) {
                    CanvasScope.place(placement, placed[i], left + alignment.align(placed[i].width, space, direction), y);
                } else {
                    placed[i].placeRelative(left + column[i] * (cell + columnGap), y, width, direction);
                }
            }
        });
    }
}
