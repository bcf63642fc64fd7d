/*
 * Abstract matcher over a LeafSource, with a loose test, an exact test, a copy and a children
 * list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RouteMatcher {
    public ArrayList children;

    public abstract boolean matches(LeafSource leafSource);

    public abstract boolean matchesExact(LeafSource leafSource);

    public abstract RouteMatcher copy();
}
