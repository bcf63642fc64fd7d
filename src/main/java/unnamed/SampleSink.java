package unnamed;

/**
 * Receives the samples that a stream reader finds: where each one lies in the data already
 * written and when it is to be presented.
 */
public interface SampleSink {

    /**
     * Reports one sample.
     *
     * @param timeUs presentation time in microseconds
     * @param flags 1 for a keyframe, 0 otherwise
     * @param size the sample's length in bytes
     * @param offset how many bytes were written after the sample's end
     * @param cryptoData how the sample is encrypted, or null for a clear sample
     */
    void outputSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
