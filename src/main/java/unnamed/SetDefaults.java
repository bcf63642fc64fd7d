package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Default values for set-typed options: an option that names no entries of its own starts from
 * {@link #DEFAULT}, an empty set that can't be changed.
 */
public final class SetDefaults {
    /** The empty, unmodifiable set an option gets when it names nothing. */
    public static final Set DEFAULT = Collections.emptySet();

    private SetDefaults() {
    }
}
