package unnamed;

/**
 * The digit characters of a text encoding of bytes; digit i of an encoded value is digits[i].
 */
public final class Alphabet {
    public final char[] digits;

    public Alphabet(char[] digits) {
        this.digits = digits.clone();
    }
}
