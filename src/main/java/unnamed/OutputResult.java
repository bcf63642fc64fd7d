package unnamed;

/**
 * The whole output of one {@link Compressor#compress} run, handed back as a single value. Callers so
 * far only pass it on, so it is a marker type with no members of its own.
 */
public interface OutputResult {
}
