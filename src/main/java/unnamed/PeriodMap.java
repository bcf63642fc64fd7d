package unnamed;

import java.util.HashMap;

/** The timeline each tracked media period belongs to ({@link PeriodQueueTracker}). */
public final class PeriodMap extends HashMap<PeriodId, MediaTimeline> {
}
