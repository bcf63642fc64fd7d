/*
 * Holds one shared Defaults instance, constructed with 0, for callers needing a default.
 */
package unnamed;

import unnamed.intset.Defaults;

public abstract class Defaults4 {
    public static final Defaults DEFAULT = new Defaults(0);
}
