package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * A ring that shows work going on with no known end (an indeterminate circular progress
 * indicator): an arc of the colour turns round the track over and over, growing and shrinking as
 * it goes.
 */
public final class ProgressIndicators {
    private static final int KEY = -1911106014;

    /** The ring's size when the modifier gives none. */
    private static final float SIZE = 40f;

    /** One turn of the arc. */
    private static final int CYCLE_MILLIS = 1332;

    /**
     * The turn from 0 to 1, over and over. One spec for every pass: the transition's value starts
     * its play over when it is handed a spec that differs from the one before.
     */
    private static final RepeatSpec RUN = AnimationSpecs.repeating(AnimationSpecs.tween(CYCLE_MILLIS, 2, Easings.linear),
            RepeatStyle.Restart, 0L, 4);

    /** The shortest and the longest arc, in degrees. */
    private static final float MIN_SWEEP = 20f;
    private static final float MAX_SWEEP = 270f;

    private ProgressIndicators() {
    }

    /**
     * The ring in color over a track of trackColor, strokeWidth (dp) wide, the ends of its arc
     * shaped by strokeCap (0 butt, 1 round, 2 square) and gapSize (dp) left clear between the arc
     * and the track.
     */
    public static void CircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        State phase = Animations.animateFloat(Animations.infiniteTransition("circular", composer, 0), 0f, 1f, RUN,
                "circular-turn", composer, 0, 0);
        float turn = (Float) phase.getValue();
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, SizeModifiers.size(modifier, SIZE, SIZE)
                .then(new RingElement(turn, color, strokeWidth, trackColor, strokeCap, gapSize)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** The ring under the name the Studio's making row gives it. */
    public static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed);
    }

    /** The modifier that draws the track and the arc at the current point of the turn. */
    static final class RingElement extends ModifierElement {
        final float turn;
        final long color;
        final float strokeWidth;
        final long trackColor;
        final int strokeCap;
        final float gapSize;

        RingElement(float turn, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize) {
            this.turn = turn;
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.trackColor = trackColor;
            this.strokeCap = strokeCap;
            this.gapSize = gapSize;
        }

        @Override
        public ModifierNode createNode() {
            RingNode node = new RingNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((RingNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof RingElement)) {
                return false;
            }
            RingElement ring = (RingElement) other;
            return ring.turn == turn && ring.color == color && ring.strokeWidth == strokeWidth
                    && ring.trackColor == trackColor && ring.strokeCap == strokeCap && ring.gapSize == gapSize;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(turn) * 31 + Long.hashCode(color)) * 31 + Long.hashCode(trackColor);
        }
    }

    private static final class RingNode extends ModifierNode implements DrawModifier {
        RingElement element;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        @Override
        public void draw(DrawContext scope) {
            RingElement ring = element;
            float stroke = ring.strokeWidth * scope.getDensity();
            float diameter = Math.min(scope.width, scope.height);
            float half = stroke / 2f;
            float left = (scope.width - diameter) / 2f + half;
            float top = (scope.height - diameter) / 2f + half;
            oval.set(left, top, left + diameter - stroke, top + diameter - stroke);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.values()[Math.max(0, Math.min(ring.strokeCap, 2))]);
            // The arc grows over the first half of the turn and shrinks over the second, while
            // its start goes once round the ring.
            float grow = ring.turn < 0.5f ? ring.turn * 2f : (1f - ring.turn) * 2f;
            float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * grow;
            float start = -90f + ring.turn * 360f;
            float radius = (diameter - stroke) / 2f;
            // The gap, and the reach of a round or square cap, as degrees along the ring.
            float gap = radius > 0f
                    ? (float) Math.toDegrees((ring.gapSize * scope.getDensity() + (ring.strokeCap == 0 ? 0f : stroke)) / radius)
                    : 0f;
            if (ColorValue.toArgb(ring.trackColor) != 0 && sweep + 2f * gap < 360f) {
                paint.setColor(ColorValue.toArgb(ring.trackColor));
                scope.canvas.drawArc(oval, start + sweep + gap, 360f - sweep - 2f * gap, false, paint);
            }
            paint.setColor(ColorValue.toArgb(ring.color));
            scope.canvas.drawArc(oval, start, sweep, false, paint);
            scope.drawContent();
        }
    }
}
