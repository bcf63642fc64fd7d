package unnamed;

import java.nio.ByteBuffer;

/**
 * A metadata decoder that reads the whole of one sample's data at once: subclasses turn the
 * sample bytes into the metadata entries they hold.
 */
public abstract class MetadataDecoderBase implements unnamed.media.ItemsFetcher {
    /**
     * Decodes the bytes of buffer (from its position to its limit), which hold the data of the
     * sample inputBuffer; returns the entries found, or null when the sample holds none.
     */
    public abstract EntryList decode(ElapsedHolder inputBuffer, ByteBuffer buffer);

    /** Decodes the sample in buffer, whose data holds its bytes from position 0. */
    @Override
    public EntryList decodeImage(ElapsedHolder buffer) {
        return decode(buffer, buffer.data);
    }
}
