package unnamed;

/** Where a request is handled, handed to each {@link RequestHandler2} with the request. */
public interface RequestContext {
}
