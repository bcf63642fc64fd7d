/*
 * Singleton ForegroundStyle that reports no style at all: NaN alpha, ColorValue.UNSPECIFIED as the
 * color, and a null brush.
 */
package unnamed;

public final class NullDefaults implements ForegroundStyle {
    public static final NullDefaults INSTANCE = new NullDefaults();

    @Override
    public final float getAlpha() {
        float nan = Float.NaN;
        return nan;
    }

    @Override
    public final long getColor() {
        int shift = ColorUtils.stable;
        long value = ColorValue.UNSPECIFIED;
        return value;
    }

    @Override
    public final Fill getBrush() {
        return null;
    }
}
