/*
 * Layout and draw node that fits a painter source to its content. measure always routes
 * constraints through computeScaledConstraints, and the four intrinsic methods do so only when
 * shouldSizeToIntrinsics holds. That method fits the incoming constraints to
 * painter.getPackedSize() using contentScale. draw scales the same size against the canvas,
 * offsets it by alignment, paints it with alpha and colorFilter, and then draws the child content.
 * The public fields are mutable and read on every call, so a change applies from the next measure
 * or draw.
 */
package unnamed;

import kotlin.Unit;

public final class PainterModifier extends ModifierNode implements LayoutModifier2, DrawModifier {
   public float alpha;
   public ColorFilterHolder colorFilter;
   public Source painter;
   public boolean sizeToIntrinsics;
   public BoxAlignment alignment;
   public ContentScale contentScale;

   @Override
   public final int minIntrinsicWidth(
      LayoutDirectionProvider scope, MeasurableSource measurable, int height
   ) {
      // In the sizing case, the scaled constraints are computed with unbounded width and the given
      // height as bound. The result is the larger of their min width and the child's own answer,
      // so the painter can widen but never shrink it. The other three intrinsic methods follow
      // this pattern, each reading the min of the scaled constraints on its own axis.
      if (this.shouldSizeToIntrinsics()) {
         long intrinsicConstraints = Constraints.pack(0, Constraints.INFINITY, 0, height);
         long widthIntrinsicSize = this.computeScaledConstraints(intrinsicConstraints);
         int measuredSize = measurable.minIntrinsicWidth(height);
         return Math.max(Constraints.getMinWidth(widthIntrinsicSize), measuredSize);
      } else {
         return measurable.minIntrinsicWidth(height);
      }
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void draw(DrawContext scope) {
      DrawContext canvasScope = scope;
      // Each axis takes the painter's own size when that axis is finite and falls back to the
      // canvas size otherwise. For example, a painter with unspecified size on a 300x400 canvas
      // gives a 300x400 source.
      long intrinsicSize = this.painter.getPackedSize();
      float width;
      if (isWidthFinite(intrinsicSize)) {
         width = Float.intBitsToFloat((int)(intrinsicSize >> 32));
      } else {
         width = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
      }

      float height;
      if (isHeightFinite(intrinsicSize)) {
         height = Float.intBitsToFloat((int)(intrinsicSize & 0xffffffffL));
      } else {
         height = Float.intBitsToFloat((int)(canvasScope.getSize() & 0xffffffffL));
      }

      long srcSize = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 0xffffffffL;
      // A canvas with zero width or height gives dstSize 0 and skips computeScaleFactor. Otherwise
      // the source is multiplied by the factor that contentScale derives from the source and
      // canvas sizes.
      long dstSize =
         Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) == 0.0F
               || Float.intBitsToFloat((int)(canvasScope.getSize() & 0xffffffffL)) == 0.0F
            ? 0L
            : ComposerHelpers.times(srcSize, this.contentScale.computeScaleFactor(srcSize, canvasScope.getSize()));
      // align receives whole pixels: the destination and canvas sizes are rounded and repacked as
      // two ints. The halves of the result are the integer x and y offsets.
      long alignedPosition = this.alignment
         .align(
            (long)Math.round(Float.intBitsToFloat((int)(dstSize >> 32))) << 32
               | (long)Math.round(Float.intBitsToFloat((int)(dstSize & 0xffffffffL))) & 0xffffffffL,
            (long)Math.round(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32))) << 32
               | (long)Math.round(Float.intBitsToFloat((int)(canvasScope.getSize() & 0xffffffffL))) & 0xffffffffL,
            scope.getLayoutDirection()
         );
      float dx = (float)((int)(alignedPosition >> 32));
      float dy = (float)((int)(alignedPosition & 0xFFFFFFFFL));
      canvasScope.canvas.translate(dx, dy);

      // The finally block undoes the translation even if painter.draw throws, so the canvas is not
      // left shifted for the drawing that follows.
      try {
         this.painter.draw(scope, dstSize, this.alpha, this.colorFilter);
      } finally {
         canvasScope.canvas.translate(-dx, -dy);
      }

      // Child content is drawn after the painter, so it appears on top and without the painter's
      // translation.
      scope.drawContent();
   }

   /**
    * True only when sizeToIntrinsics is set and the painter reports a size. It gates both the
    * intrinsic overrides and the scaling step of computeScaledConstraints.
    */
   public final boolean shouldSizeToIntrinsics() {
      // 9205357640488583168L is the packed size whose halves are both NaN, i.e. an unspecified size
      return this.sizeToIntrinsics && this.painter.getPackedSize() != 9205357640488583168L;
   }

   @Override
   public final int maxIntrinsicHeight(
      LayoutDirectionProvider scope, MeasurableSource measurable, int width
   ) {
      if (this.shouldSizeToIntrinsics()) {
         long intrinsicConstraints = Constraints.pack(0, width, 0, Constraints.INFINITY);
         long heightIntrinsicSize = this.computeScaledConstraints(intrinsicConstraints);
         int measuredSize = measurable.maxIntrinsicHeight(width);
         return Math.max(Constraints.getMinHeight(heightIntrinsicSize), measuredSize);
      } else {
         return measurable.maxIntrinsicHeight(width);
      }
   }

   public final long computeScaledConstraints(long constraints) {
      boolean hasBoundedDimensions = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
      boolean hasFixedDimensions = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
      // Precedence is (!sizing && bounded) || fixed. Fixed width and height return early even when
      // sizing to intrinsics, and bounded constraints return early when not sizing. In both cases
      // the copy is built from the maximum width and height.
      if (!this.shouldSizeToIntrinsics() && hasBoundedDimensions || hasFixedDimensions) {
         return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
      }

      // An axis without a finite painter size falls back to the constraints' minimum on that axis.
      // Both values are then clamped into the constraints.
      long intrinsicSize = this.painter.getPackedSize();
      int intrinsicWidth;
      if (isWidthFinite(intrinsicSize)) {
         intrinsicWidth = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
      } else {
         intrinsicWidth = Constraints.getMinWidth(constraints);
      }

      int intrinsicHeight;
      if (isHeightFinite(intrinsicSize)) {
         intrinsicHeight = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xffffffffL)));
      } else {
         intrinsicHeight = Constraints.getMinHeight(constraints);
      }

      int constrainedWidth = Constraints.constrainWidth(constraints, intrinsicWidth);
      int constrainedHeight = Constraints.constrainHeight(constraints, intrinsicHeight);
      // The clamped ints widen to float before their bits are taken, so scaledSize holds float
      // halves like every other packed size here.
      long widthBits = Float.floatToRawIntBits(constrainedWidth);
      long scaledSize = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
      // Only when sizing to intrinsics is the clamped size replaced by the source scaled through
      // contentScale into it. The source takes the painter's value on a finite axis and the
      // clamped value otherwise. A zero clamped axis makes the whole size 0.
      if (this.shouldSizeToIntrinsics()) {
         float srcWidth = !isWidthFinite(this.painter.getPackedSize())
            ? Float.intBitsToFloat((int)(scaledSize >> 32))
            : Float.intBitsToFloat((int)(this.painter.getPackedSize() >> 32));
         float srcHeight = !isHeightFinite(this.painter.getPackedSize())
            ? Float.intBitsToFloat((int)(scaledSize & 0xffffffffL))
            : Float.intBitsToFloat((int)(this.painter.getPackedSize() & 0xffffffffL));
         long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | (long)Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
         if (Float.intBitsToFloat((int)(scaledSize >> 32)) == 0.0F || Float.intBitsToFloat((int)(scaledSize & 0xffffffffL)) == 0.0F) {
            scaledSize = 0L;
         } else {
            scaledSize = ComposerHelpers.times(srcSize, this.contentScale.computeScaleFactor(srcSize, scaledSize));
         }
      }

      // The scaled size is rounded and clamped again against the incoming constraints before the
      // copy is built.
      return Constraints.copy(
         constraints,
         Constraints.constrainWidth(constraints, Math.round(Float.intBitsToFloat((int)(scaledSize >> 32)))),
         0,
         Constraints.constrainHeight(constraints, Math.round(Float.intBitsToFloat((int)(scaledSize & 0xffffffffL)))),
         0,
         10
      );
   }

   @Override
   public final MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long constraints) {
      // The child is measured with the painter-fitted constraints. The layout then takes the
      // child's measured size and places the child at the origin, with no alignment lines.
      long scaledSize = this.computeScaledConstraints(constraints);
      MeasuredPlaceable placeable = measurable.measure(scaledSize);
      return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placement -> {
         CanvasScope.place((CanvasScope) placement, placeable, 0, 0);
         return Unit.INSTANCE;
      });
   }

   @Override
   public final int minIntrinsicHeight(
      LayoutDirectionProvider scope, MeasurableSource measurable, int width
   ) {
      if (this.shouldSizeToIntrinsics()) {
         long intrinsicConstraints = Constraints.pack(0, width, 0, Constraints.INFINITY);
         long heightIntrinsicSize = this.computeScaledConstraints(intrinsicConstraints);
         int measuredSize = measurable.minIntrinsicHeight(width);
         return Math.max(Constraints.getMinHeight(heightIntrinsicSize), measuredSize);
      } else {
         return measurable.minIntrinsicHeight(width);
      }
   }

   @Override
   public final String toString() {
      Source painter = this.painter;
      boolean sizeToIntrinsics = this.sizeToIntrinsics;
      BoxAlignment alignment = this.alignment;
      float alpha = this.alpha;
      ColorFilterHolder colorFilter = this.colorFilter;
      return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
   }

   @Override
   public final int maxIntrinsicWidth(
      LayoutDirectionProvider scope, MeasurableSource measurable, int height
   ) {
      if (this.shouldSizeToIntrinsics()) {
         long intrinsicConstraints = Constraints.pack(0, Constraints.INFINITY, 0, height);
         long widthIntrinsicSize = this.computeScaledConstraints(intrinsicConstraints);
         int measuredSize = measurable.maxIntrinsicWidth(height);
         return Math.max(Constraints.getMinWidth(widthIntrinsicSize), measuredSize);
      } else {
         return measurable.maxIntrinsicWidth(height);
      }
   }

   // Specified, and the width half is neither infinite nor NaN
   public static boolean isWidthFinite(long size) {
      // Clearing the sign bit and comparing against 2139095040, the bit pattern of positive
      // infinity, rejects both infinities and every NaN. Width is read from the high 32 bits here,
      // and isHeightFinite reads height from the low 32 bits.
      return !SizeSpec.sizeEquals(size, 9205357640488583168L)
         && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & 0x7fffffff) < 2139095040;
   }

   // Specified, and the height half is neither infinite nor NaN
   public static boolean isHeightFinite(long size) {
      return !SizeSpec.sizeEquals(size, 9205357640488583168L)
         && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 0xffffffffL))) & 0x7fffffff) < 2139095040;
   }
}
