package unnamed;

import java.io.IOException;

/**
 * Base of the byte-to-text encoders: holds the digit alphabet and the optional padding
 * character (null when the encoding is not padded); subclasses write the digits.
 */
public abstract class EncoderBase {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public EncoderBase(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Appends the encoding of the first length bytes of input to sb. */
    public abstract void encode(StringBuilder sb, byte[] input, int length) throws IOException;
}
