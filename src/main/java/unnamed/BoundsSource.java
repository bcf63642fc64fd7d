package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives the bounds, in pixels, that a step works from at the moment it asks; null while there are
 * none yet (the content is not laid out). Asked anew each time, so a step always sees the latest.
 */
public interface BoundsSource extends Function0<BoundsRect> {
}
