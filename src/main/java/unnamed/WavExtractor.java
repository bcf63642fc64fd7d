package unnamed;

/**
 * The WAV extractor (the extractors factory's last one): a RIFF file whose form is WAVE. The app's
 * extractor output takes no tracks, so a read passes the file by, in blocks, and the tracks end at
 * its end.
 */
public final class WavExtractor implements StreamExtractor {
    private final byte[] block = new byte[4096];
    private ExtractorOutput output;

    /** Whether the stream starts with a RIFF header of the WAVE form ("RIFF", a length, "WAVE"). */
    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] header = new byte[12];
        return input.peekOptional(header, 0, header.length, true)
                && new String(header, 0, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("RIFF")
                && new String(header, 8, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("WAVE");
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        output = extractorOutput;
    }

    /** Reads one block: 0 while bytes follow, -1 at the end (the tracks end then). */
    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        if (input.read(block, 0, block.length) == -1) {
            if (output != null) {
                output.endTracks();
            }
            return -1;
        }
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
        output = null;
    }
}
