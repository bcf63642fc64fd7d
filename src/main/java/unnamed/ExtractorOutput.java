package unnamed;

/**
 * Receives what an extractor finds in a stream: its tracks and, once known, how it can be sought.
 */
public interface ExtractorOutput {
    /** Called once all tracks of the stream have been created. */
    void endTracks();

    /** Tells how the stream can be sought, once that is known. */
    void seekMap(UnseekableSeekMap seekMap);
}
