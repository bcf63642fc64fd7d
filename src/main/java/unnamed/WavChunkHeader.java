package unnamed;

/** A RIFF chunk's header: its four-letter id (big-endian) and its payload's size (little-endian). */
public final class WavChunkHeader {
    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the eight bytes of the header at the input's peek position, through scratch. */
    public static WavChunkHeader read(ExtractorInput input, ParsableBytes scratch) {
        input.peekFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        byte[] b = scratch.data;
        long size = (b[4] & 0xFFL) | (b[5] & 0xFFL) << 8 | (b[6] & 0xFFL) << 16 | (b[7] & 0xFFL) << 24;
        return new WavChunkHeader(id, size);
    }
}
