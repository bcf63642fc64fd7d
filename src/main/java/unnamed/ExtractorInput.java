/*
 * Declares a byte input on top of DataReader, with separate read and peek positions. It offers
 * read, skip and peek calls in strict and optional forms; the optional ones take allowEndOfInput
 * and return a boolean. Position and length queries complete the set.
 */
package unnamed;

public interface ExtractorInput extends DataReader {
    void peekFully(byte[] target, int offset, int length)
            ;

    void skipFully(int length)
            ;

    boolean peekOptional(
            byte[] target, int offset, int length, boolean allowEndOfInput)
            ;

    boolean readOptional(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length)
            ;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();

    int readInt(int sampleCount);

    boolean skipOptional(int length, boolean allowEndOfInput)
            ;

    void advancePosition(int length)

            ;

    int read(byte[] target, int offset, int length)
            ;
}
