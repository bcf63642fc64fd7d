/*
 * Draws ResourceIcon vector art as a layout node. icon() picks a modifier and a colour, then opens
 * a layout node whose modifier chain ends in a VectorElement. The element creates or updates a
 * VectorNode, which holds the element and reads its icon and tint when it draws. Each draw scales
 * the canvas from the icon's viewport to the node's size, mirrors it in right-to-left layouts when
 * the icon asks, and sets a tint filter on the node's single Paint. It then walks the group tree
 * through drawGroup and drawPath, and toPath turns each segment list into an android Path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import java.util.List;
import kotlin.Unit;

/** Vector icons ({@link ResourceIcon}) drawn as layout nodes. */
public final class IconComponents {
    /**
     * Key of the restart group that icon() opens.
     */
    private static final int ICON_KEY = -1816259204;

    private IconComponents() {
    }

    /**
     * The icon drawn over the node's bounds and tinted with tint (the icon's own tint when tint is
     * unspecified). Bit 2 of defaults leaves out the modifier; without one the node takes the
     * icon's default size. The description is for accessibility and is not drawn.
     */
    public static void icon(ResourceIcon icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(ICON_KEY);
        // A set 4 bit in defaults, or a null modifier, drops the given modifier in favour of the
        // icon's default size. For example, defaults 4 with a modifier given still sizes the node
        // to defaultWidth by defaultHeight.
        Modifier base = modifier != null && (defaults & 4) == 0
                ? modifier
                : SizeModifiers.size(EmptyModifier.INSTANCE, icon.defaultWidth, icon.defaultHeight);
        // IconSet's icons carry ColorValue.UNSPECIFIED as their own tint. Passing an unspecified
        // tint for one of them leaves color unspecified, and VectorNode then draws with no colour
        // filter.
        long color = ColorValue.isSpecified(tint) ? tint : icon.tintColor;
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, base.then(new VectorElement(icon, color, description)));
        composer.endNode();
        // The restart block calls icon() again with the same arguments and the lowest changed bit
        // set.
        composer.endRestartGroup().block = (next, ignored) -> {
            icon(icon, description, modifier, tint, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1),
                    defaults);
            return Unit.INSTANCE;
        };
    }

    /** The android path of a vector path's segments, in viewport coordinates. */
    static Path toPath(List segments) {
        return toPath(segments, new Path());
    }

    /** Adds a vector path's segments to path, in viewport coordinates, and answers it. */
    static Path toPath(List segments, Path path) {
        // x and y hold the current point, which relative and horizontal segments build on. startX
        // and startY hold the subpath start. Example: MoveTo(4,4), RelativeLineTo(2,3) and
        // HorizontalTo(10) draw lines to (6,7) and (10,7); a ClosePath then puts the current point
        // back at (4,4).
        float x = 0f;
        float y = 0f;
        float startX = 0f;
        float startY = 0f;
        for (Object segment : segments) {
            if (segment instanceof MoveTo) {
                x = ((MoveTo) segment).x;
                y = ((MoveTo) segment).y;
                startX = x;
                startY = y;
                path.moveTo(x, y);
            } else if (segment instanceof ClosePath) {
                path.close();
                // After a close, the next relative segment starts from the subpath's start, not
                // from the last point drawn.
                x = startX;
                y = startY;
            } else if (segment instanceof LineTo) {
                x = ((LineTo) segment).x;
                y = ((LineTo) segment).y;
                path.lineTo(x, y);
            } else if (segment instanceof RelativeLineTo) {
                x += ((RelativeLineTo) segment).dx;
                y += ((RelativeLineTo) segment).dy;
                path.lineTo(x, y);
            } else if (segment instanceof HorizontalTo) {
                x = ((HorizontalTo) segment).targetX;
                path.lineTo(x, y);
            } else if (segment instanceof CurveTo) {
                CurveTo curve = (CurveTo) segment;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                x = curve.x3;
                y = curve.y3;
            } else {
                throw new IllegalArgumentException("Unknown path segment " + segment);
            }
        }
        return path;
    }

    /** Draws a group's children in order inside its transform and clip. */
    private static void drawGroup(Canvas canvas, VectorGroup group, Paint paint) {
        // Restoring to this save count at the end keeps the group's transform and clip off its
        // siblings.
        int saved = canvas.save();
        Matrix matrix = new Matrix();
        // The steps move the pivot to the origin, scale, rotate by rotate degrees, then move back
        // by the pivot plus the translation. With pivot (12,12) and scale 2, (14,12) becomes
        // (2,0), then (4,0), then (16,12).
        matrix.postTranslate(-group.pivotX, -group.pivotY);
        matrix.postScale(group.scaleX, group.scaleY);
        matrix.postRotate(group.rotate);
        matrix.postTranslate(group.pivotX + group.translationX, group.pivotY + group.translationY);
        canvas.concat(matrix);
        // A null or empty clip list adds no clip.
        if (group.clipPathData != null && !group.clipPathData.isEmpty()) {
            canvas.clipPath(toPath(group.clipPathData));
        }
        // Children draw in list order, so later ones paint over earlier ones. Any child that is
        // not a group is cast to VectorPath.
        for (Object child : group.children) {
            if (child instanceof VectorGroup) {
                drawGroup(canvas, (VectorGroup) child, paint);
            } else {
                drawPath(canvas, (VectorPath) child, paint);
            }
        }
        canvas.restoreToCount(saved);
    }

    /** Fills then strokes one path with its brushes; fill type 1 is even-odd. */
    private static void drawPath(Canvas canvas, VectorPath vectorPath, Paint paint) {
        Path path = toPath(vectorPath.pathData);
        path.setFillType(vectorPath.fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        // The fill colour's alpha is the brush colour's alpha times fillAlpha. A fillAlpha of 0.5
        // on an opaque brush gives alpha 0.5.
        if (vectorPath.fill != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(vectorPath.fillAlpha
                    * ColorValue.alpha(vectorPath.fill.color), vectorPath.fill.color)));
            canvas.drawPath(path, paint);
        }
        // A stroke is drawn only with a brush and a positive width. It is drawn after the fill, so
        // it lies on top.
        if (vectorPath.stroke != null && vectorPath.strokeLineWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(vectorPath.strokeLineWidth);
            // The cap and join indexes follow the enum orders BUTT, ROUND, SQUARE and MITER,
            // ROUND, BEVEL. An index outside 0..2 throws.
            paint.setStrokeCap(Paint.Cap.values()[vectorPath.strokeLineCap]);
            paint.setStrokeJoin(Paint.Join.values()[vectorPath.strokeLineJoin]);
            paint.setStrokeMiter(vectorPath.strokeLineMiter);
            paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(vectorPath.strokeAlpha
                    * ColorValue.alpha(vectorPath.stroke.color), vectorPath.stroke.color)));
            canvas.drawPath(path, paint);
        }
    }

    /** The modifier that draws the icon scaled from its viewport to the node's size; its description names it. */
    static final class VectorElement extends ModifierElement {
        final ResourceIcon icon;
        final long tint;
        final String description;

        VectorElement(ResourceIcon icon, long tint, String description) {
            this.icon = icon;
            this.tint = tint;
            this.description = description;
        }

        @Override
        public ModifierNode createNode() {
            VectorNode node = new VectorNode();
            // The node reads icon and tint from this element at draw time.
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((VectorNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            // The icon is compared by identity. hashCode leaves out the description, which keeps
            // equal elements' hashes equal.
            return other instanceof VectorElement && ((VectorElement) other).icon == icon
                    && ((VectorElement) other).tint == tint && java.util.Objects.equals(((VectorElement) other).description, description);
        }

        @Override
        public int hashCode() {
            return icon.hashCode() * 31 + Long.hashCode(tint);
        }
    }

    private static final class VectorNode extends ModifierNode implements DrawModifier {
        VectorElement element;
        /**
         * One Paint per node is reused for every path in every draw, so each draw sets its style,
         * colour and filter afresh.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(DrawContext scope) {
            ResourceIcon icon = element.icon;
            Canvas canvas = scope.canvas;
            int saved = canvas.save();
            // The horizontal flip about the centre comes before the viewport scale, so it mirrors
            // in node coordinates.
            if (icon.autoMirror && scope.layoutDirection == LayoutDirection.Rtl) {
                canvas.scale(-1f, 1f, scope.width / 2f, scope.height / 2f);
            }
            // With a 24-unit viewport in a 48-pixel node, the factor is 2 on each axis.
            canvas.scale(scope.width / icon.viewportWidth, scope.height / icon.viewportHeight);
            // SRC_IN gives each drawn pixel the tint's colour and keeps its coverage, so a black
            // placeholder shape takes the tint. A null filter clears the one left from an earlier
            // draw.
            paint.setColorFilter(ColorValue.isSpecified(element.tint)
                    ? new PorterDuffColorFilter(ColorValue.toArgb(element.tint), PorterDuff.Mode.SRC_IN)
                    : null);
            drawGroup(canvas, icon.root, paint);
            // The canvas is restored before drawContent, so content after this node draws without
            // the icon's transform.
            canvas.restoreToCount(saved);
            scope.drawContent();
        }
    }
}
