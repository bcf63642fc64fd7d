package unnamed;

/**
 * The shared handler {@link RequestHandler2#DEFAULT}: it takes no request itself, so each request
 * passes on to whatever handles it next.
 */
public final class DefaultHandler implements RequestHandler2 {

    @Override
    public HandleResult handle(Request request, RequestContext context) {
        return HandleResult.PASSED;
    }
}
