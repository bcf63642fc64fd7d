package unnamed;

/** What a {@link RequestHandler2} did with a request: took it, or passed it on. */
public enum HandleResult {
    HANDLED,
    PASSED
}
