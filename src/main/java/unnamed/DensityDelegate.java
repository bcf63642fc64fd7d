/*
 * Wraps a Density and a fixed LayoutDirection and forwards every density and unit-conversion call
 * to the wrapped density unchanged. The layout direction comes from the constructor argument, not
 * from the density. The only logic of its own is in layout, which clamps and range-checks a width
 * and height and then packs them with the alignment lines and placement block into a
 * LayoutResultImpl.
 */
package unnamed;

import java.util.Map;
import unnamed.density.Density;

public final class DensityDelegate
implements LayoutDirectionProvider,
Density {
    /**
     * Receives every density, font-scale and unit-conversion call this class makes.
     */
    public final Density density;
    /**
     * Returned as is by getLayoutDirection; the wrapped density has no say in it.
     */
    public final LayoutDirection layoutDirection;

    public DensityDelegate(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final boolean isNonLinearFontScaling() {
        return this.density.isNonLinearFontScaling();
    }

    @Override
    public final float toDpFromPxInt(int value) {
        return this.density.toDpFromPxInt(value);
    }

    @Override
    public final long toSpPacked(float value) {
        return this.density.toSpPacked(value);
    }

    @Override
    public final long toPxFromSpPacked(long value) {
        return this.density.toPxFromSpPacked(value);
    }

    @Override
    public final float toPx(float value) {
        return this.density.toPx(value);
    }

    @Override
    public final float toSpFromPx(float value) {
        return this.density.toSpFromPx(value);
    }

    @Override
    public final float spValueOf(long value) {
        return this.density.spValueOf(value);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Callback3 placementBlock, Callback3 measureBlock) {
        // Negative sizes are clamped to zero; each dimension must fit in 24 bits.
        width = width < 0 ? 0 : width;
        height = height < 0 ? 0 : height;
        // After clamping both values are non-negative, so masking the top eight bits is only an
        // upper-bound test: 16777215 (0xFFFFFF) passes, while 16777216 (0x1000000) sets bit 24 and
        // fails.
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            // Works out to 16777215 and is used only to build the error message.
            int maxDimension = 0x1000000 - 1;
            ErrorReporter.throwIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + maxDimension + '.');
        }
        // The result holds the clamped sizes, so an input of -5 x 10 yields a 0 x 10 result.
        return new LayoutResultImpl(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final long dpFromSpPacked(long value) {
        return this.density.dpFromSpPacked(value);
    }

    @Override
    public final float toDpFromSpPacked(long value) {
        return this.density.toDpFromSpPacked(value);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long dpToPacked(float value) {
        return this.density.dpToPacked(value);
    }
}
