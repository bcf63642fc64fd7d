package unnamed;

import android.graphics.Paint;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * A bar that shows work going on with no known end (an indeterminate linear progress indicator):
 * a segment of the colour runs along the track over and over, with a gap on each side of it.
 */
public final class TextRenderer {
    private static final int KEY = -476865359;

    /** The bar's size when the modifier gives none. */
    private static final float WIDTH = 240f;
    private static final float HEIGHT = 4f;

    /** One run of the segment from the start of the track to past its end. */
    private static final int CYCLE_MILLIS = 1750;

    /**
     * The run from 0 to 1, over and over. One spec for every pass: the transition's value starts
     * its play over when it is handed a spec that differs from the one before.
     */
    private static final RepeatSpec RUN = AnimationSpecs.repeating(AnimationSpecs.tween(CYCLE_MILLIS, 2, Easings.linear),
            RepeatStyle.Restart, 0L, 4);

    /** The segment's length as a share of the track. */
    private static final float SEGMENT = 0.4f;

    private TextRenderer() {
    }

    /**
     * The bar in color over a track of trackColor, the ends of its strokes shaped by strokeCap
     * (0 butt, 1 round, 2 square) and gapSize (dp) left clear between the segment and the track.
     */
    public static void render(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        State phase = Animations.animateFloat(Animations.infiniteTransition("linear", composer, 0), 0f, 1f, RUN,
                "linear-head", composer, 0, 0);
        float head = (Float) phase.getValue();
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, SizeModifiers.size(modifier, WIDTH, HEIGHT)
                .then(new BarElement(head, color, trackColor, strokeCap, gapSize)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            render(modifier, color, trackColor, strokeCap, gapSize, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** The modifier that draws the track and the segment at the current point of the run. */
    static final class BarElement extends ModifierElement {
        final float head;
        final long color;
        final long trackColor;
        final int strokeCap;
        final float gapSize;

        BarElement(float head, long color, long trackColor, int strokeCap, float gapSize) {
            this.head = head;
            this.color = color;
            this.trackColor = trackColor;
            this.strokeCap = strokeCap;
            this.gapSize = gapSize;
        }

        @Override
        public ModifierNode createNode() {
            BarNode node = new BarNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((BarNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof BarElement)) {
                return false;
            }
            BarElement bar = (BarElement) other;
            return bar.head == head && bar.color == color && bar.trackColor == trackColor
                    && bar.strokeCap == strokeCap && bar.gapSize == gapSize;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(head) * 31 + Long.hashCode(color)) * 31 + Long.hashCode(trackColor);
        }
    }

    private static final class BarNode extends ModifierNode implements DrawModifier {
        BarElement element;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(DrawContext scope) {
            BarElement bar = element;
            float width = scope.width;
            float y = scope.height / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(scope.height);
            paint.setStrokeCap(Paint.Cap.values()[Math.max(0, Math.min(bar.strokeCap, 2))]);
            // A round or square cap reaches half the stroke past each end, so the lines are
            // drawn that much inside their ends.
            float inset = bar.strokeCap == 0 ? 0f : scope.height / 2f;
            float gap = bar.gapSize * scope.getDensity();
            // The segment starts one segment length before the track and leaves past its end.
            float start = (bar.head * (1f + SEGMENT) - SEGMENT) * width;
            float end = start + SEGMENT * width;
            float segmentStart = Math.max(0f, start);
            float segmentEnd = Math.min(width, end);
            boolean rtl = scope.layoutDirection == LayoutDirection.Rtl;
            if (segmentStart - gap > 0f) {
                line(scope, bar.trackColor, 0f, segmentStart - gap, inset, y, width, rtl);
            }
            if (segmentEnd + gap < width) {
                line(scope, bar.trackColor, Math.max(0f, segmentEnd + gap), width, inset, y, width, rtl);
            }
            if (segmentEnd > segmentStart) {
                line(scope, bar.color, segmentStart, segmentEnd, inset, y, width, rtl);
            }
            scope.drawContent();
        }

        /** One stretch of the bar, from the start side in the layout direction. */
        private void line(DrawContext scope, long color, float from, float to, float inset, float y, float width,
                boolean rtl) {
            float left = from + inset;
            float right = Math.max(left, to - inset);
            paint.setColor(ColorValue.toArgb(color));
            if (rtl) {
                scope.canvas.drawLine(width - right, y, width - left, y, paint);
            } else {
                scope.canvas.drawLine(left, y, right, y, paint);
            }
        }
    }
}
