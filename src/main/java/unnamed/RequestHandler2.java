/*
 * Handles a request with its context; DEFAULT is a shared DefaultHandler.
 */
package unnamed;

public interface RequestHandler2 {
    HandleResult handle(Request request, RequestContext context);

    DefaultHandler DEFAULT = new DefaultHandler();
}
