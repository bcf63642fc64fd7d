package unnamed;

/**
 * Where one chunk sits in a {@link SegmentIndex}: its position in the chunk list, the offset of its
 * first segment and its segment count. Offset and count change when an earlier or this chunk is
 * resized.
 */
public final class Piece {
    public final int index;
    public int offset;
    public int count;

    public Piece(int index, int offset, int count) {
        this.index = index;
        this.offset = offset;
        this.count = count;
    }
}
