/*
 * Converts one float coordinate between layouts. It packs the input with a second value into a
 * 64-bit pair of float bit patterns, passes the pair to localPositionOf on scopeRef with flags as
 * the source, and unpacks one float of the result. The mode chooses which half carries the input.
 */
package unnamed;

public final class FloatBitsTransform {

    public final int mode;
    public final SuspendFunction converter;

    public FloatBitsTransform(int mode, SuspendFunction converter) {
        this.mode = mode;
        this.converter = converter;
    }

    public final float transform(float inp, LayoutCoordinates flags, LayoutCoordinates scopeRef) {
        switch (mode) {
        case 0: {
            // half the packed width goes into the high word, the input into the low word
            long packedInput = ((long)Float.floatToRawIntBits(inp)) & 0xFFFFFFFFL;
            int hiWord = (int)(flags.packedSize() >> 32);
            // The int is halved as a number, not read as float bits, so a high word of 200 gives
            // 100.0.
            float hiValue = hiWord / 2.0f;
            long hiBits = Float.floatToRawIntBits(hiValue) & 0xFFFFFFFFL;
            long combined = (hiBits << 32) | packedInput;
            long result = scopeRef.localPositionOf(flags, combined);
            // Only the low half of the result is kept, the half that carried the input.
            int low = (int)(result & 0xFFFFFFFFL);
            float out = Float.intBitsToFloat(low);
            return out;
        }
        default: {
            // the input goes into the high word, half the packed height into the low word
            long maskLo = 0xFFFFFFFFL;
            long hiVal = flags.packedSize();
            int lowVal = (int)(hiVal & maskLo);
            float lowFloat = lowVal / 2.0f;
            long lowRaw = Float.floatToRawIntBits(lowFloat) & maskLo;
            long packedInput = ((long)Float.floatToRawIntBits(inp)) & maskLo;
            long combined = (packedInput << 32) | lowRaw;
            long result = scopeRef.localPositionOf(flags, combined);
            int hiInt = (int)(result >> 32);
            float out = Float.intBitsToFloat(hiInt);
            return out;
        }
        }
    }
}
