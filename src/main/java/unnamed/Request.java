package unnamed;

/** A request that a {@link RequestHandler2} is asked to handle. */
public interface Request {
}
