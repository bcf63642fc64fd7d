package unnamed;

import java.io.IOException;

/**
 * A source of bytes read in order, such as a media stream: the base of extractor inputs.
 */
public interface DataReader {
    /**
     * Reads up to length bytes into target from offset on; returns how many were read, or -1 at
     * the end of the data.
     */
    int read(byte[] target, int offset, int length) throws IOException;
}
