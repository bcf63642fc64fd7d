package unnamed;

/**
 * The input a {@link StreamReader} reads its samples from: the stream's bytes, read in order from
 * the reader's position on.
 */
public interface SampleInput extends DataReader {
}
