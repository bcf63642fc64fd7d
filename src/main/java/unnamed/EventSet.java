package unnamed;

import java.util.LinkedHashSet;

/** The tracked events an {@link EventDispatcher} has passed on, in order, each once. */
public final class EventSet extends LinkedHashSet<TrackedEvent> {
}
