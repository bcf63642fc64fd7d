package unnamed;

/**
 * One chunk of the input that a {@link SegmentIndex} is built from: its id and the number of
 * segments it spans.
 */
public final class Chunk {
    public final int id;
    public final int count;

    public Chunk(int id, int count) {
        this.id = id;
        this.count = count;
    }
}
