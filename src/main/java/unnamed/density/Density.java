package unnamed.density;

import java.util.Map;
import unnamed.Callback3;
import unnamed.FloatContext;
import unnamed.MeasureResult;
import unnamed.TextUnits;

/**
 * The toolkit's density as a layout sees it: {@link FloatContext}'s two numbers with the
 * conversions between pixels, dp and sp (packed sp text units; packed sizes hold two floats, width
 * high, height low), and the measure result of a size. (The name {@code unnamed.Density} is the
 * text editor's density.) Fonts scale linearly here.
 */
public interface Density extends FloatContext {
    long SP = 0x100000000L;

    default boolean isNonLinearFontScaling() {
        return false;
    }

    /** Whole pixels in dp. */
    default float toDpFromPxInt(int px) {
        return px / getDensity();
    }

    /** A dp length as a packed sp unit. */
    default long toSpPacked(float dp) {
        return TextUnits.pack(dp / getFontScale(), SP);
    }

    /** A packed dp size in pixels. */
    default long toPxFromSpPacked(long dpSize) {
        return pack(toPx(x(dpSize)), toPx(y(dpSize)));
    }

    /** Pixels in dp. */
    default float toSpFromPx(float px) {
        return px / getDensity();
    }

    /** A packed sp unit in pixels. */
    default float spValueOf(long sp) {
        return spToPx(Float.intBitsToFloat((int) sp));
    }

    /** A packed pixel size in dp. */
    default long dpFromSpPacked(long pxSize) {
        return pack(toDp(x(pxSize)), toDp(y(pxSize)));
    }

    /** A packed sp unit in dp. */
    default float toDpFromSpPacked(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** Pixels as a packed sp unit. */
    default long dpToPacked(float px) {
        return TextUnits.pack(px / (getDensity() * getFontScale()), SP);
    }

    /** The result of a layout of this size, placed by placementBlock (measureBlock is the caller's). */
    MeasureResult layout(int width, int height, Map alignmentLines, Callback3 placementBlock, Callback3 measureBlock);

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
