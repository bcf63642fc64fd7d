package unnamed;

/**
 * An extractor that knows its format by the bytes at the file's start (the extractors factory
 * makes one a format it has no extractor of its own for): one or more signatures, each a
 * string of byte values at an offset. The app's extractor output takes no tracks, so a read
 * passes the file by, in blocks, and the tracks end at its end.
 */
public final class HeaderExtractor implements StreamExtractor {
    /** Pairs of offset and signature; a stream matches when any one signature is at its offset. */
    public final Object[] signatures;
    private final byte[] block = new byte[4096];
    private ExtractorOutput output;

    /** For example {@code new HeaderExtractor(0, "OggS")}; a signature char is one byte's value. */
    public HeaderExtractor(Object... signatures) {
        this.signatures = signatures;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        for (int i = 0; i < signatures.length; i += 2) {
            int offset = (Integer) signatures[i];
            String signature = (String) signatures[i + 1];
            byte[] head = new byte[offset + signature.length()];
            input.resetPeekPosition();
            if (!input.peekOptional(head, 0, head.length, true)) {
                continue;
            }
            boolean matches = true;
            for (int j = 0; j < signature.length() && matches; j++) {
                matches = (head[offset + j] & 0xFF) == signature.charAt(j);
            }
            if (matches) {
                return true;
            }
        }
        return false;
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
        // Nothing to reset: a read keeps no state from one block to the next.
    }

    @Override
    public void release() {
        output = null;
    }
}
