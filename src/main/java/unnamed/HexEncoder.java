/*
 * Encodes bytes as two characters each, taken from a 16-digit alphabet. The constructor builds a
 * 512-entry lookup table once, so encode only indexes into it.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends EncoderBase {
    public final char[] hexDigits = new char[512];

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);
        char[] digits = alphabet.digits;
        // An alphabet that does not have exactly 16 digits is rejected with an
        // IllegalArgumentException.
        if (digits.length != 16) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument();
            throw null;
        }
        // lower half holds the high-nibble digit of each byte, upper half the low-nibble digit
        for (int i = 0; i < 256; i++) {
            char[] table = this.hexDigits;
            table[i] = digits[i >>> 4];
            table[i | 256] = digits[i & 15];
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] input, int length) throws IOException {
        // length is range-checked against the array first. For example, byte 0xAB reads table[171]
        // (digit 10) and then table[427] (digit 11).
        ItemsFetcher.checkRange(0, length, input.length);
        for (int i = 0; i < length; i++) {
            int value = input[i] & 255;
            sb.append(this.hexDigits[value]);
            sb.append(this.hexDigits[value | 256]);
        }
    }
}
