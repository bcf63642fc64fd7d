package unnamed;

/**
 * Receives the number of the first sample of a FLAC frame when its header has been checked.
 */
public final class SampleIndexHolder {

    /** The index, in samples from the stream start, of the checked frame's first sample. */
    public long sampleNumber;
}
