package unnamed;

/** Makes a fresh set of extractors, one a format, to be tried in turn on a stream. */
public interface ExtractorsFactory {
    StreamExtractor[] d();
}
