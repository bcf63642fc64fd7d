package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Layouts of the screens that the row and column helpers do not cover. */
public final class LayoutUtils {
    private static final int FLOW_ROW_KEY = 1403867540;

    private LayoutUtils() {
    }

    /**
     * A row that wraps: children are laid out in reading order with the horizontal arrangement,
     * and a child that does not fit in what is left of the line starts the next line; lines are
     * stacked with the vertical arrangement's spacing. Each child is aligned in its line by
     * itemAlignment (top when null). At most maxItemsInEachRow children go in one line and at most
     * maxLines lines are shown. Bits 0, 3, 4 and 5 of defaults leave out the modifier, the item
     * alignment and the two limits (no limit).
     */
    public static void flowRow(Modifier modifier, HorizontalArrangement horizontalArrangement,
            VerticalArrangement verticalArrangement, VerticalAlignment itemAlignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(FLOW_ROW_KEY);
        Modifier base = modifier != null && (defaults & 1) == 0 ? modifier : EmptyModifier.INSTANCE;
        VerticalAlignment alignment = itemAlignment != null && (defaults & 8) == 0 ? itemAlignment : VerticalAlignment.TOP;
        int perLine = (defaults & 16) != 0 || maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = (defaults & 32) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        ComposerHelpers.startLayout(composer, new FlowRowPolicy(horizontalArrangement, verticalArrangement, alignment,
                perLine, lines), base);
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                    content, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /** Measures the children of {@link #flowRow} and places them line by line. */
    static final class FlowRowPolicy implements MeasurePolicy {
        final HorizontalArrangement horizontal;
        final VerticalArrangement vertical;
        final VerticalAlignment alignment;
        final int maxItemsInEachRow;
        final int maxLines;

        FlowRowPolicy(HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment,
                int maxItemsInEachRow, int maxLines) {
            this.horizontal = horizontal;
            this.vertical = vertical;
            this.alignment = alignment;
            this.maxItemsInEachRow = maxItemsInEachRow;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(Context2 scope, long c) {
            List<MeasurableSource> children = scope.measurables;
            int maxWidth = Constraints.getMaxWidth(c);
            int gap = scope.roundToPx(horizontal.getSpacing());
            int lineGap = scope.roundToPx(vertical.getSpacing());
            List<List<MeasuredPlaceable>> rows = new ArrayList<>();
            List<MeasuredPlaceable> row = new ArrayList<>();
            int used = 0;
            for (MeasurableSource child : children) {
                MeasuredPlaceable placed = child.measure(Constraints.pack(0, maxWidth, 0, Constraints.getMaxHeight(c)));
                int needed = row.isEmpty() ? placed.width : used + gap + placed.width;
                if (!row.isEmpty() && (row.size() >= maxItemsInEachRow
                        || (maxWidth != Constraints.INFINITY && needed > maxWidth))) {
                    rows.add(row);
                    row = new ArrayList<>();
                    needed = placed.width;
                }
                row.add(placed);
                used = needed;
            }
            if (!row.isEmpty()) {
                rows.add(row);
            }
            if (rows.size() > maxLines) {
                rows = rows.subList(0, maxLines);
            }
            int width = 0;
            int height = 0;
            int[] lineHeights = new int[rows.size()];
            for (int i = 0; i < rows.size(); i++) {
                int lineWidth = 0;
                for (MeasuredPlaceable placed : rows.get(i)) {
                    lineWidth += placed.width;
                    lineHeights[i] = Math.max(lineHeights[i], placed.height);
                }
                lineWidth += Math.max(0, rows.get(i).size() - 1) * gap;
                width = Math.max(width, lineWidth);
                height += lineHeights[i] + (i > 0 ? lineGap : 0);
            }
            int layoutWidth = Constraints.constrainWidth(c, maxWidth != Constraints.INFINITY ? maxWidth : width);
            int layoutHeight = Constraints.constrainHeight(c, height);
            List<List<MeasuredPlaceable>> shown = rows;
            return new MeasureResult(layoutWidth, layoutHeight, null, placement -> {
                int top = 0;
                for (int i = 0; i < shown.size(); i++) {
                    List<MeasuredPlaceable> line = shown.get(i);
                    int[] sizes = new int[line.size()];
                    for (int j = 0; j < sizes.length; j++) {
                        sizes[j] = line.get(j).width;
                    }
                    int[] positions = new int[sizes.length];
                    horizontal.arrange(scope, layoutWidth, sizes, scope.getLayoutDirection(), positions);
                    for (int j = 0; j < sizes.length; j++) {
                        MeasuredPlaceable placed = line.get(j);
                        CanvasScope.place(placement, placed, positions[j],
                                top + alignment.align(placed.height, lineHeights[i]));
                    }
                    top += lineHeights[i] + lineGap;
                }
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FlowRowPolicy && ((FlowRowPolicy) other).horizontal.equals(horizontal)
                    && ((FlowRowPolicy) other).vertical.equals(vertical)
                    && ((FlowRowPolicy) other).alignment.equals(alignment)
                    && ((FlowRowPolicy) other).maxItemsInEachRow == maxItemsInEachRow
                    && ((FlowRowPolicy) other).maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(horizontal, vertical, alignment, maxItemsInEachRow, maxLines);
        }
    }

    // The padding, shape and colour helpers under the genjutsu screens' names (CompositionUtils).
    /** The plain rectangle: a background or border without corners. */
    public static final ShapeParams RECT_SHAPE = ShapeParams.RECTANGLE;

    public static Modifier paddingHV(UiModifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding((Modifier) modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(UiModifier modifier, float all) {
        return PaddingKt.padding((Modifier) modifier, all);
    }

    /** Horizontal and vertical padding; bit 0 of defaults leaves the horizontal out, bit 1 the vertical. */
    public static Modifier paddingHorizontal(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingKt.paddingSymmetric((Modifier) modifier, horizontal, vertical, defaults);
    }

    /** The app's colour of a 0xAARRGGBB value. */
    public static long colorOf(long argb) {
        return ColorValue.fromArgb(argb);
    }

    /** A coroutine's failure that no handler took: the current thread's uncaught-exception handler gets it. */
    public static void handleUncaught(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
