package unnamed;

/**
 * What a resumed download's answer means for the partial file on disk (see
 * {@link MediaTypes#resolveRange}).
 */
public enum RangeResult {
    /** The server sent the rest from the file's end: append it. */
    Append,
    /** The server sent the whole file: write it from the start. */
    Restart,
    /** The file on disk is already whole: nothing to read. */
    Complete,
    /** The answer doesn't fit the file on disk: the download failed. */
    Fail
}
