/*
 * Marker interface that extends BaseHandler and adds no members.
 */
package unnamed;

public interface RequestHandler extends BaseHandler {}
