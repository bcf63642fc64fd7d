/*
 * Describes a linear gradient by a color list, optional stops and two offsets, each packed as two
 * float bit patterns in one long, and turns it into an Android Shader for a packed size.
 * createShader resolves the end points against the size, checks the stops, then builds the shader
 * through GradientShaderFactory with color longs on API 29 and above, or as a LinearGradient with
 * int colors below that. equals, hashCode and toString each read the same four fields.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LinearGradientBrush extends ShaderBrush {
    /**
     * Both offsets and the size passed to createShader share one packing: the float bits of x in
     * the high 32 bits and of y in the low 32 bits.
     */
    public final long endOffset;
    /**
     * May be null, in which case createShader passes null positions instead of a float array.
     */
    public final List stops;
    public final List colors;
    public final long startOffset;

    public LinearGradientBrush(List colors, ArrayList stops, long startOffset, long endOffset) {
        this.colors = colors;
        this.stops = stops;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Shader createShader(long size) {
        // An infinite coordinate of an offset is replaced by the matching coordinate of the size.
        long startOffset = this.startOffset;
        int startXBits = (int) (startOffset >> 32);
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : startXBits);
        int startYBits = (int) (startOffset & 0xffffffffL);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY ? (int) (size & 0xffffffffL) : startYBits);
        long endOffset = this.endOffset;
        int endXBits = (int) (endOffset >> 32);
        // With size (300, 200) and an end offset of (+inf, 0), endX takes the size's high half and
        // end resolves to (300, 0); only positive infinity is swapped, so finite, negative or NaN
        // coordinates pass through unchanged.
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : endXBits);
        int endYBits = (int) (endOffset & 0xffffffffL);
        float endY = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY ? (int) (size & 0xffffffffL) : endYBits);
        long start = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(startY) & 0xffffffffL);
        long end = ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(endY) & 0xffffffffL);
        List colors = this.colors;
        List stops = this.stops;
        // Runs before either branch builds its arrays.
        GradientUtils.validateStops(colors, stops);
        int sdkInt = Build.VERSION.SDK_INT;
        float[] stopArray = null;
        // API 29 and above take colors as longs together with the packed points, and tile mode 0
        // is passed as a raw value.
        if (sdkInt >= 29) {
            long[] colorLongArray = GradientUtils.toColorLongArray(colors);
            if (stops != null) {
                stopArray = CollectionsKt.toFloatArray(stops);
            }
            return GradientShaderFactory.INSTANCE.create(start, end, colorLongArray, stopArray, 0);
        }
        // Older APIs need plain floats and int colors, so the points are split again and the tile
        // mode goes through ScrollHelper.toTileMode.
        float x0 = Float.intBitsToFloat((int) (start >> 32));
        float y0 = Float.intBitsToFloat((int) (start & 0xffffffffL));
        float x1 = Float.intBitsToFloat((int) (end >> 32));
        float y1 = Float.intBitsToFloat((int) (end & 0xffffffffL));
        int[] colorIntArray = GradientUtils.toColorIntArray(colors);
        if (stops != null) {
            stopArray = CollectionsKt.toFloatArray(stops);
        }
        return new LinearGradient(x0, y0, x1, y1, colorIntArray, stopArray, ScrollHelper.toTileMode(0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush linearGradientBrush = (LinearGradientBrush) obj;
        return this.colors.equals(linearGradientBrush.colors) && ErrorMapper.objectsEqual(this.stops, linearGradientBrush.stops) && OffsetUtils.isEqual(this.startOffset, linearGradientBrush.startOffset) && OffsetUtils.isEqual(this.endOffset, linearGradientBrush.endOffset);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.colors.hashCode() * 31;
        List list = this.stops;
        // Chains colors, stops (0 when null), startOffset and endOffset with multiplier 31;
        // Integer.hashCode(0) is 0, so the leading term adds nothing.
        return Integer.hashCode(0) + HashUtils.hashLong(HashUtils.hashLong((iHashCode + (list != null ? list.hashCode() : 0)) * 31, 31, this.startOffset), 31, this.endOffset);
    }

    @Override
    public final String toString() {
        // An offset is printed only when both of its coordinates are finite.
        long startOffset = this.startOffset;
        // The mask keeps each coordinate's exponent bits, and the XOR zeroes a half only when that
        // exponent is all ones (infinity or NaN); subtracting 0x100000001 then sets that half's
        // sign bit. For start (+inf, 5) the high half becomes 0 and goes negative, so start is
        // left out; for (10, 5) both halves stay positive and it is printed.
        String startPart = ((((startOffset & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L
                ? CommonCalls.concat("start=", Offset.packedToString(startOffset), ", ") : "";
        long endOffset = this.endOffset;
        String endPart = ((((endOffset & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L
                ? CommonCalls.concat("end=", Offset.packedToString(endOffset), ", ") : "";
        String tileMode = SetKt.tileModeName(0);
        StringBuilder sb3 = new StringBuilder("LinearGradient(colors=");
        sb3.append(this.colors);
        sb3.append(", stops=");
        sb3.append(this.stops);
        sb3.append(", ");
        CommonCalls.appendAll(sb3, startPart, endPart, "tileMode=", tileMode);
        return sb3.append(")").toString();
    }
}
